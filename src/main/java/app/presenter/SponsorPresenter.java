/*
 * Loads one sponsor image by id from the AppDatabase on a background AsyncTask and passes it to a
 * SponsorView on the main thread. The database is obtained on the first call and reused
 * afterwards.
 */
package app.presenter;

import android.os.AsyncTask;

import com.telroro.telroro.TelroRo;
import com.telroro.telroro.models.db.AppDatabase;

import app.model.MedicalImage;
import app.view.SponsorView;

public final class SponsorPresenter {
    private SponsorView view;
    private AppDatabase database;

    public void loadSponsor(final long id) {
        if (database == null) {
            this.database = AppDatabase.Companion.getInstance(TelroRo.Companion.getInstance());
        }

        new AsyncTask<Void, Void, MedicalImage>() {
            @Override
            protected MedicalImage doInBackground(Void... voids) {
                return (database != null ? database.getImageDao().getImageById(id) : null);
            }

            @Override
            protected void onPostExecute(MedicalImage result) {
                super.onPostExecute(result);

                // When no image has that id, nothing is shown. A found image goes to view, which
                // must already be set through setView.
                if (result != null) {
                    view.showSponsor(result);
                }
            }
        }.execute();
    }

    public void setView(SponsorView view) {
        this.view = view;
    }
}
