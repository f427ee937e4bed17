package ui;

import model.Article;
import model.News;

/**
 * Shows an article or a news item once it has loaded.
 */
public interface ArticleView {
    /**
     * Articles and news arrive through separate calls, one per model type.
     */
    void showArticle(Article article);

    void showNews(News news);
}
