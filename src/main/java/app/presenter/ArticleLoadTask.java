/*
 * Loads one news item or article by id on a background thread from the presenter's database, then
 * hands it to the presenter's view on the main thread. The type string chooses the DAO in
 * doInBackground. onPostExecute chooses the view method from the runtime class of the result. Both
 * the database and the view are read through ArticlePresenter's static accessors.
 * ArticlePresenter.load sets the database before starting the task.
 */
package app.presenter;

import android.os.AsyncTask;

import com.telroro.telroro.models.db.AppDatabase;

import kotlin.jvm.internal.Intrinsics;

import model.Article;
import model.News;

import app.dao.ArticleDao;
import app.dao.NewsDao;

import ui.ArticleView;

public final class ArticleLoadTask extends AsyncTask<Void, Void, Object> {
    final String type;
    final ArticlePresenter presenter;
    final long id;

    ArticleLoadTask(String type, ArticlePresenter articlePresenter, long id) {
        super();
        this.type = type;
        this.presenter = articlePresenter;
        this.id = id;
    }

    @Override // android.os.AsyncTask
    protected Object doInBackground(Void... params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // Only the exact type "news" reads the news table. Every other type, unknown ones included,
        // reads articles.
        boolean isNews = Intrinsics.areEqual(this.type, "news");
        // Stays null when the database or the DAO is missing, or when the DAO returns nothing;
        // onPostExecute then matches no branch and the view is never called.
        Object result = null;
        if (isNews) {
            AppDatabase database = ArticlePresenter.getDatabase(this.presenter);
            if (database != null) {
                NewsDao newsDao = database.getNewsDao();
                if (newsDao != null) {
                    result = newsDao.getNewsById(this.id);
                }
            }
        } else {
            AppDatabase database = ArticlePresenter.getDatabase(this.presenter);
            if (database != null) {
                ArticleDao articleDao = database.getArticleDao();
                if (articleDao != null) {
                    result = articleDao.getArticleById(this.id);
                }
            }
        }
        return result;
    }

    @Override // android.os.AsyncTask
    protected void onPostExecute(Object obj) {
        // Dispatch is on the runtime class, not on the requested type, so a null result or any
        // other class is silently dropped. The view is null-checked because setView may not have
        // been called before the task finishes.
        if (obj instanceof Article) {
            ArticleView view = ArticlePresenter.getView(this.presenter);
            if (view != null) {
                view.showArticle((Article) obj);
            }
        } else if (obj instanceof News) {
            ArticleView view = ArticlePresenter.getView(this.presenter);
            if (view != null) {
                view.showNews((News) obj);
            }
        }
    }
}
