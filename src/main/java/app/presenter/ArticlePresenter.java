/*
 * Holds the article screen's view and database. load fetches the database singleton the first
 * time, then starts an ArticleLoadTask, which reads both fields back through the static accessors.
 */
package app.presenter;

import com.telroro.telroro.TelroRo;
import com.telroro.telroro.models.db.AppDatabase;

import kotlin.jvm.internal.Intrinsics;

import ui.ArticleView;

public final class ArticlePresenter {
    private ArticleView view;
    private AppDatabase database;

    public final void load(String type, long id) {
        Intrinsics.checkNotNullParameter(type, "type");
        // The database is obtained once per presenter and reused by every later load.
        if (database == null) {
            database = AppDatabase.Companion.getInstance(TelroRo.Companion.getInstance());
        }
        new ArticleLoadTask(type, this, id).execute();
    }

    public final void setView(ArticleView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    public static final AppDatabase getDatabase(ArticlePresenter presenter) {
        return presenter.database;
    }

    public static final ArticleView getView(ArticlePresenter presenter) {
        return presenter.view;
    }
}
