/*
 * Builds the home screen list by pairing featured articles with news items and drug categories
 * that share the article's major, then passes the pairs to a HomeView. buildHomeItems runs an
 * AsyncTask whose background step calls loadData through refresh. loadData reloads articles and
 * news into fresh mutable lists and loads categories only the first time. The background step then
 * matches the lists, and the main-thread step hands the result to the view if one is set. Matching
 * removes used news items from the presenter's news list, so each build consumes that list and the
 * next build refills it.
 */
package app.presenter;

import android.os.AsyncTask;
import android.util.Log;

import com.telroro.telroro.TelroRo;
import com.telroro.telroro.models.db.AppDatabase;

import java.util.ArrayList;
import java.util.List;

import app.dao.ArticleDao;
import app.dao.NewsDao;
import app.dao.DrugCategoryDao;
import kotlin.jvm.internal.Intrinsics;
import model.Article;
import model.News;
import model.DrugCategory;
import model.HomeItem;
import ui.HomeView;
import kotlin.collections.CollectionsKt;

public final class HomePresenter {


    private final void loadData() {

        if (this.database == null) {
            this.database = AppDatabase.Companion.getInstance(TelroRo.Companion.getInstance());
        }

        // Categories are fetched once and kept for later builds, so category changes in the
        // database are not picked up while this presenter lives.
        if (this.categories == null) {
            AppDatabase database = this.database;
            DrugCategoryDao categoryDao;
            this.categories = database != null && (categoryDao = database.getDrugCategoryDao()) != null ? categoryDao.getAllCategories() : null;
        }

        AppDatabase database = this.database;
        ArticleDao articleDao;
        List<Article> featured;
        List<Article> articles;
        // Any null along the chain (database, DAO or query result) gives an empty list, so the
        // loops below never see null; the copy is mutable because buildHomeItems removes matched
        // news from it.
        if (database == null || (articleDao = database.getArticleDao()) == null
                || (featured = articleDao.getFeaturedArticles()) == null || (articles = CollectionsKt.toMutableList(featured)) == null) {
            articles = new ArrayList<>();
        }
        this.articles = articles;

        database = this.database;
        NewsDao newsDao;
        List<News> allNews;
        List<News> news;
        if (database == null || (newsDao = database.getNewsDao()) == null
                || (allNews = newsDao.getAllNews()) == null || (news = CollectionsKt.toMutableList(allNews)) == null) {
            news = new ArrayList<>();
        }
        this.news = news;

        for (Article article : this.articles) {
            Log.d("article", "major: " + article.getMajor());
        }

        for (News item : this.news) {
            Log.d("news", "major: " + item.getMajor());
        }

        StringBuilder builder = (new StringBuilder()).append("articlesCount: ").append(this.articles.size())
                .append(" while newsCount: ").append(this.news.size()).append(" finally categories: ");
        // Logs null instead of a count when categories could not be loaded.
        Log.v("HomePresenter", builder.append(this.categories != null ? this.categories.size() : null).toString());
        builder = (new StringBuilder()).append("articlesMajors: ").append(this.articles).append(" while newsCount: ")
                .append(this.news.size()).append(" finally categories: ");
        Log.v("HomePresenter", builder.append(this.categories != null ? this.categories.size() : null).toString());
    }

    public final void buildHomeItems() {


        (new AsyncTask<Void, Void, List<HomeItem>>() {
            protected List<HomeItem> doInBackground(Void... params) {
                Intrinsics.checkNotNullParameter(params, "params");
                HomePresenter.refresh(HomePresenter.this);
                List<HomeItem> list = new ArrayList<>();

                // Example: articles with majors 2, 2, 5 and news with majors 2, 5 give two items:
                // the first article takes news 2, the second finds none left and is skipped, the
                // third takes news 5.
                for (Article article : (List<Article>) HomePresenter.getArticles(HomePresenter.this)) {
                    // first news item with the same major as the article
                    News news = null;
                    for (Object element : HomePresenter.getNews(HomePresenter.this)) {
                        if (((News) element).getMajor() == article.getMajor()) {
                            news = (News) element;
                            break;
                        }
                    }

                    if (news != null) {
                        // The category is optional: it stays null when categories are missing or
                        // none has an id equal to the article's major, and the item is still
                        // added.
                        DrugCategory category = null;
                        List categories = HomePresenter.getCategories(HomePresenter.this);
                        if (categories != null) {
                            for (Object element : categories) {
                                if (((DrugCategory) element).getId() == article.getMajor()) {
                                    category = (DrugCategory) element;
                                    break;
                                }
                            }
                        }
                        // Removal happens only after the inner loop has broken out, so the news
                        // list is not changed while it is being iterated.
                        list.add(new HomeItem(article, news, category));
                        // each news item is paired with at most one article
                        HomePresenter.getNews(HomePresenter.this).remove(news);
                    }
                }

                // An article with no remaining news of its major is left out, so the list can be
                // empty but is never null.
                return list;
            }

            protected void onPostExecute(List<HomeItem> list) {
                Intrinsics.checkNotNullParameter(list, "list");
                HomeView view = HomePresenter.getView(HomePresenter.this);
                if (view != null) {
                    view.showItems(list);
                }

            }
        }).execute();
    }

    public final void setView(HomeView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    private HomeView view;
    private AppDatabase database;
    private List<Article> articles = new ArrayList<>();
    private List<News> news = new ArrayList<>();
    private List<DrugCategory> categories;

    public static final void refresh(HomePresenter presenter) {
        presenter.loadData();
    }

    public static final List getArticles(HomePresenter presenter) {
        return presenter.articles;
    }

    public static final List getNews(HomePresenter presenter) {
        return presenter.news;
    }

    public static final List getCategories(HomePresenter presenter) {
        return presenter.categories;
    }

    public static final HomeView getView(HomePresenter presenter) {
        return presenter.view;
    }
}
