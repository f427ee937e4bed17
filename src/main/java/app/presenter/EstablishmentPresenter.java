/*
 * Holds the establishment screen's view and database. load fetches the database singleton the
 * first time, then starts an EstablishmentLoadTask, which reads both fields back through the
 * static accessors.
 */
package app.presenter;

import com.telroro.telroro.TelroRo;
import com.telroro.telroro.models.db.AppDatabase;

import kotlin.jvm.internal.Intrinsics;

import ui.EstablishmentView;

public final class EstablishmentPresenter {
    private EstablishmentView view;
    private AppDatabase database;

    public final void load(String type, long id) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Fetched once per presenter and reused by every later load.
        if (database == null) {
            database = AppDatabase.Companion.getInstance(TelroRo.Companion.getInstance());
        }
        new EstablishmentLoadTask(type, this, id).execute();
    }

    public final void setView(EstablishmentView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    public static final AppDatabase getDatabase(EstablishmentPresenter presenter) {
        return presenter.database;
    }

    public static final EstablishmentView getView(EstablishmentPresenter presenter) {
        return presenter.view;
    }
}
