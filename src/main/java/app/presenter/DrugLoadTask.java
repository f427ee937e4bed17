/*
 * Loads a drug on a background thread, stores it on the DrugPresenter's fields, and has
 * onPostExecute read those fields back to fill the view. For type "commercial" it loads the
 * commercial medicine and then the scientific medicine linked to it; any other type loads a
 * scientific medicine by id. Details of both are loaded against the database before the task
 * returns. The Boolean result only says whether a scientific drug was found, because the drugs
 * themselves travel through the presenter.
 */
package app.presenter;

import android.os.AsyncTask;
import android.util.Log;

import com.telroro.telroro.models.db.AppDatabase;

import kotlin.jvm.internal.Intrinsics;

import model.CommercialMedicine;
import model.ScientificMedicine;

import app.dao.CommercialMedicineDao;
import app.dao.ScientificMedicineDao;

import ui.DrugView;

public final class DrugLoadTask extends AsyncTask<Void, Void, Boolean> {
    final String type;
    final long id;
    final DrugPresenter presenter;

    DrugLoadTask(String type, long id, DrugPresenter drugPresenter) {
        super();
        this.type = type;
        this.id = id;
        this.presenter = drugPresenter;
    }

    @Override // android.os.AsyncTask
    protected Boolean doInBackground(Void... params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // Only the exact string "commercial" takes this branch; every other value, unknown ones
        // included, treats the id as a scientific medicine id.
        boolean isCommercial = Intrinsics.areEqual(this.type, "commercial");
        DrugPresenter drugPresenter;
        ScientificMedicine scientificMedicine;
        if (isCommercial) {
            Log.v("Selected", "from presenter " + this.id);
            AppDatabase database = DrugPresenter.getDatabase(this.presenter);
            CommercialMedicineDao commercialDao;
            CommercialMedicine loaded;
            if (database != null && (commercialDao = database.getCommercialMedicineDao()) != null) {
                loaded = commercialDao.getMedicineById(this.id);
            } else {
                loaded = null;
            }
            // The lookup result is stored even when it is null, which replaces any commercial drug
            // left from an earlier commercial load.
            DrugPresenter.setCommercial(this.presenter, loaded);
            drugPresenter = this.presenter;
            CommercialMedicine commercial = DrugPresenter.getCommercial(drugPresenter);
            if (commercial != null) {
                // commercial can only be non-null when the database was non-null above, so the
                // database passed here is set.
                scientificMedicine = commercial.findScientificMedicine(DrugPresenter.getDatabase(this.presenter));
            } else {
                scientificMedicine = null;
            }
        } else {
            drugPresenter = this.presenter;
            AppDatabase database = DrugPresenter.getDatabase(drugPresenter);
            if (database != null) {
                ScientificMedicineDao scientificDao = database.getMedicineDao();
                if (scientificDao != null) {
                    scientificMedicine = scientificDao.getMedicineById(this.id);
                } else {
                    scientificMedicine = null;
                }
            } else {
                scientificMedicine = null;
            }
        }
        // No scientific drug found, including when the database is missing: nothing is shown.
        if (scientificMedicine == null) {
            return Boolean.FALSE;
        }
        // Stored before the details are loaded, because the code below and onPostExecute both read
        // the drug back from the presenter rather than from a local.
        DrugPresenter.setScientificDrug(drugPresenter, scientificMedicine);
        AppDatabase database = DrugPresenter.getDatabase(this.presenter);
        if (database != null) {
            ScientificMedicine scientificDrug = DrugPresenter.getScientificDrug(this.presenter);
            if (scientificDrug == null) {
                Intrinsics.throwUninitializedPropertyAccessException("scientificDrug");
            }
            scientificDrug.loadDetails(database);
        }
        // Commercial details are loaded whenever the presenter holds a commercial drug, after the
        // scientific drug's details.
        if (DrugPresenter.getCommercial(this.presenter) != null) {
            AppDatabase commercialDatabase = DrugPresenter.getDatabase(this.presenter);
            if (commercialDatabase != null) {
                CommercialMedicine commercial = DrugPresenter.getCommercial(this.presenter);
                if (commercial != null) {
                    commercial.loadDetails(commercialDatabase);
                }
            }
        }
        // onPostExecute reads the presenter fields once the drug is loaded.
        return Boolean.TRUE;
    }

    @Override // android.os.AsyncTask
    protected void onPostExecute(Boolean result) {
        // False means no scientific drug was found; the view is left untouched and hideLoading is
        // not called.
        if (!result) {
            return;
        }
        DrugView view = DrugPresenter.getView(this.presenter);
        if (view != null) {
            ScientificMedicine scientificDrug = DrugPresenter.getScientificDrug(this.presenter);
            if (scientificDrug == null) {
                Intrinsics.throwUninitializedPropertyAccessException("scientificDrug");
            }
            view.showScientificDrug(scientificDrug);
        }
        // The scientific drug is shown first; hideLoading is called only in the branch where no
        // commercial drug is held, never after showCommercialDrug.
        if (DrugPresenter.getCommercial(this.presenter) != null) {
            DrugView commercialView = DrugPresenter.getView(this.presenter);
            if (commercialView != null) {
                CommercialMedicine commercial = DrugPresenter.getCommercial(this.presenter);
                Intrinsics.checkNotNull(commercial);
                commercialView.showCommercialDrug(commercial);
            }
        } else {
            DrugView notFoundView = DrugPresenter.getView(this.presenter);
            if (notFoundView != null) {
                notFoundView.hideLoading();
            }
        }
    }
}
