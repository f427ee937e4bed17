package app.presenter;

import android.annotation.SuppressLint;

import com.telroro.telroro.TelroRo;
import com.telroro.telroro.models.db.AppDatabase;

import kotlin.jvm.internal.Intrinsics;

import model.ScientificMedicine;
import model.CommercialMedicine;

import ui.DrugView;

/**
 * Holds the last loaded drug pair. The load task writes these fields in the background and reads
 * them again on the main thread.
 */
public final class DrugPresenter {
    private DrugView view;
    private AppDatabase database;
    /**
     * Written only when the type is "commercial"; other loads leave it as it was.
     */
    private CommercialMedicine commercial;
    private ScientificMedicine scientificDrug;

    @SuppressLint("StaticFieldLeak")
    public final void load(String type, long id) {
        Intrinsics.checkNotNullParameter(type, "type");
        if (database == null) {
            database = AppDatabase.Companion.getInstance(TelroRo.Companion.getInstance());
        }
        // A new task starts per call, and overlapping loads write the same fields.
        new DrugLoadTask(type, id, this).execute(new Void[0]);
    }

    public final void setView(DrugView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    public static final CommercialMedicine access$getCommercial$p(DrugPresenter $this) {
        return $this.commercial;
    }

    public static final void access$setCommercial$p(DrugPresenter $this, CommercialMedicine commercialMedicine) {
        $this.commercial = commercialMedicine;
    }

    public static final AppDatabase access$getDatabase$p(DrugPresenter $this) {
        return $this.database;
    }

    public static final DrugView access$getView$p(DrugPresenter $this) {
        return $this.view;
    }

    public static final ScientificMedicine access$getScientificDrug$p(DrugPresenter $this) {
        return $this.scientificDrug;
    }

    public static final void access$setScientificDrug$p(DrugPresenter $this, ScientificMedicine scientificMedicine) {
        $this.scientificDrug = scientificMedicine;
    }
}
