/*
 * Callback through which a screen receives one MedicalImage row to display.
 */
package app.view;

import app.model.MedicalImage;

public interface SponsorView {
    void showSponsor(MedicalImage sponsor);
}
