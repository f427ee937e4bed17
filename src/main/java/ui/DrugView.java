package ui;

import model.CommercialMedicine;
import model.ScientificMedicine;

/**
 * Shows a scientific medicine and, when there is one, the commercial medicine that names it.
 */
public interface DrugView {
    /**
     * Loading ends through its own call, apart from either show call.
     */
    void hideLoading();

    void showScientificDrug(ScientificMedicine medicine);

    void showCommercialDrug(CommercialMedicine medicine);
}
