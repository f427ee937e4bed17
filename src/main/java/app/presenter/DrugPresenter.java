/*
 * Holds the drug screen's view, database and the last loaded commercial and scientific drugs. load
 * starts a DrugLoadTask, which writes the drug fields from its background thread through the
 * static setters, and then reads them on the main thread in onPostExecute. The fields are not
 * synchronized, so correctness relies on AsyncTask running doInBackground to completion before
 * onPostExecute.
 */
package app.presenter;

import android.annotation.SuppressLint;

import com.telroro.telroro.TelroRo;
import com.telroro.telroro.models.db.AppDatabase;

import kotlin.jvm.internal.Intrinsics;

import model.ScientificMedicine;
import model.CommercialMedicine;

import ui.DrugView;

public final class DrugPresenter {
    private DrugView view;
    private AppDatabase database;
    /**
     * Set to null by a commercial load that finds nothing.
     */
    private CommercialMedicine commercial;
    /**
     * Written only when a scientific drug was found, so a failed load leaves the previous drug in
     * place.
     */
    private ScientificMedicine scientificDrug;

    /**
     * Suppresses the lint warning for the AsyncTask started here; the task keeps a reference to
     * this presenter until it finishes.
     */
    @SuppressLint("StaticFieldLeak")
    public final void load(String type, long id) {
        Intrinsics.checkNotNullParameter(type, "type");
        // The database is fetched once and reused by every later load.
        if (database == null) {
            database = AppDatabase.Companion.getInstance(TelroRo.Companion.getInstance());
        }
        new DrugLoadTask(type, id, this).execute();
    }

    public final void setView(DrugView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    public static final CommercialMedicine getCommercial(DrugPresenter presenter) {
        return presenter.commercial;
    }

    public static final void setCommercial(DrugPresenter presenter, CommercialMedicine commercialMedicine) {
        presenter.commercial = commercialMedicine;
    }

    public static final AppDatabase getDatabase(DrugPresenter presenter) {
        return presenter.database;
    }

    public static final DrugView getView(DrugPresenter presenter) {
        return presenter.view;
    }

    public static final ScientificMedicine getScientificDrug(DrugPresenter presenter) {
        return presenter.scientificDrug;
    }

    public static final void setScientificDrug(DrugPresenter presenter, ScientificMedicine scientificMedicine) {
        presenter.scientificDrug = scientificMedicine;
    }
}
