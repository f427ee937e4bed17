/*
 * Loads one Term by id from the AppDatabase on a background AsyncTask and shows it through a
 * TermView on the main thread. The database is obtained on the first call and reused afterwards.
 */
package app.presenter;

import android.os.AsyncTask;

import com.telroro.telroro.TelroRo;
import com.telroro.telroro.models.db.AppDatabase;

import app.model.Term;
import app.view.TermView;

public final class TermPresenter {
    /**
     * Public, and also settable through setView. loadTerm reads it only when the task finishes,
     * and shows nothing when it is null or when no term matches.
     */
    public TermView view;
    private AppDatabase database;

    public TermView getView() {
        return view;
    }

    public void loadTerm(final long id) {
        if (this.database == null) {
            this.database = AppDatabase.Companion.getInstance(TelroRo.Companion.getInstance());
        }

        new AsyncTask<Void, Void, Term>() {
            @Override
            protected Term doInBackground(Void... voids) {
                return (database != null ? database.getTermDao().getTermById(id) : null);
            }

            @Override
            protected void onPostExecute(Term term) {
                super.onPostExecute(term);
                if (term != null) {
                    if (view != null) {
                        view.showTerm(term);
                    }
                }
            }
        }.execute();
    }

    public void setView(TermView view) {
        this.view = view;
    }
}
