/*
 * Loads filter lists from the local database on background threads and hands them to an attached
 * ContentView. Type-specific category groups go through TypedContentTask, governorates are shown
 * as options and specialty summaries as a grid. Each load method first makes sure the database
 * field is set. It then starts an AsyncTask whose background step reads through a DAO and whose
 * main-thread step passes a non-null result to the view. The view comes from setView, and a result
 * that arrives while no view is set is dropped.
 */
package app.presenter;

import android.os.AsyncTask;

import com.telroro.telroro.TelroRo;
import com.telroro.telroro.models.db.AppDatabase;

import java.util.List;

import app.dao.GovernorateDao;
import app.dao.SpecialtyDao;
import kotlin.jvm.internal.Intrinsics;
import model.FilterItem;
import ui.ContentView;

public final class ContentPresenter {

    /**
     * Resolves the database before starting the task, because TypedContentTask reads it through
     * getDatabase and would return null without it; the type string chooses which category list is
     * loaded.
     */
    public final void loadByType(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        if (this.database == null) {
            this.database = AppDatabase.Companion.getInstance(TelroRo.Companion.getInstance());
        }
        (new TypedContentTask(type, this)).execute();
    }

    public final void loadGovernorates() {
        if (this.database == null) {
            this.database = AppDatabase.Companion.getInstance(TelroRo.Companion.getInstance());
        }

        (new AsyncTask<Void, Void, List<? extends FilterItem>>() {
            protected List<FilterItem> doInBackground(Void... params) {
                Intrinsics.checkNotNullParameter(params, "params");
                AppDatabase database = ContentPresenter.this.database;
                GovernorateDao governorateDao;
                // A missing database or DAO yields null, which onPostExecute treats as nothing to
                // show, so the view is left untouched.
                return database != null && (governorateDao = database.getGovernorateDao()) != null ? governorateDao.getGovernorates() : null;
            }

            protected void onPostExecute(List result) {
                super.onPostExecute(result);
                if (result != null) {
                    ContentView view = ContentPresenter.this.view;
                    if (view != null) {
                        view.showOptions(result);
                    }

                }
            }
        }).execute();
    }

    public final void loadSpecialties() {
        if (this.database == null) {
            this.database = AppDatabase.Companion.getInstance(TelroRo.Companion.getInstance());
        }

        (new AsyncTask<Void, Void, List<? extends FilterItem>>() {
            protected List<FilterItem> doInBackground(Void... params) {
                Intrinsics.checkNotNullParameter(params, "params");
                AppDatabase database = ContentPresenter.this.database;
                SpecialtyDao specialtyDao;
                return database != null && (specialtyDao = database.getSpecialtyDao()) != null ? specialtyDao.getSpecialtySummaries() : null;
            }

            // Same null and no-view handling as the governorate load, but specialties go to
            // showGrid rather than showOptions.
            protected void onPostExecute(List result) {
                super.onPostExecute(result);
                if (result != null) {
                    ContentView view = ContentPresenter.this.view;
                    if (view != null) {
                        view.showGrid(result);
                    }

                }
            }
        }).execute();
    }

    public final void setView(ContentView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    private AppDatabase database;

    private ContentView view;

    /**
     * These static accessors let TypedContentTask, a separate class, read the presenter's private
     * fields.
     */
    public static final AppDatabase getDatabase(ContentPresenter presenter) {
        return presenter.database;
    }

    public static final ContentView getView(ContentPresenter presenter) {
        return presenter.view;
    }
}
