/*
 * Loads the category groups for one content type on a background thread and passes them to the
 * presenter's view through showGroups.
 */
package app.presenter;

import android.os.AsyncTask;

import com.telroro.telroro.models.db.AppDatabase;

import java.util.List;

import app.dao.DrugCategoryDao;
import kotlin.jvm.internal.Intrinsics;
import model.FilterItem;
import ui.ContentView;

public final class TypedContentTask extends AsyncTask<Void, Void, List<FilterItem>> {
    final String type;
    final ContentPresenter presenter;

    /**
     * Mapping: "articles" gives article categories, "news" gives news categories, and any other
     * value, such as "videos", falls through to scientific categories.
     */
    protected List<FilterItem> doInBackground(Void... params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // pick the category list that matches the requested content type
        if (Intrinsics.areEqual(this.type, "articles")) {
            // The database is read from the presenter at run time; it is null unless loadByType
            // set it first, and then the task returns null.
            AppDatabase database = ContentPresenter.getDatabase(this.presenter);
            DrugCategoryDao categoryDao;
            return database != null && (categoryDao = database.getDrugCategoryDao()) != null ? categoryDao.getArticleCategories() : null;
        }
        if (Intrinsics.areEqual(this.type, "news")) {
            AppDatabase database = ContentPresenter.getDatabase(this.presenter);
            DrugCategoryDao categoryDao;
            return database != null && (categoryDao = database.getDrugCategoryDao()) != null ? categoryDao.getNewsCategories() : null;
        }
        AppDatabase database = ContentPresenter.getDatabase(this.presenter);
        DrugCategoryDao categoryDao;
        return database != null && (categoryDao = database.getDrugCategoryDao()) != null ? categoryDao.getScientificCategories() : null;
    }

    protected void onPostExecute(List<FilterItem> result) {
        super.onPostExecute(result);
        // A null result is ignored, as is a result that arrives when no view is attached.
        if (result != null) {
            ContentView view = ContentPresenter.getView(this.presenter);
            if (view != null) {
                view.showGroups(result);
            }

        }
    }

    TypedContentTask(String type, ContentPresenter presenter) {
        super();
        this.type = type;
        this.presenter = presenter;
    }
}
