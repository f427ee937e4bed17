package model;

/**
 * A home row: a featured article, the news item of the same major and that major's category. All
 * three are null in the favorites slot.
 */
public class HomeItem {
    private final Article article;
    private final News news;
    private final DrugCategory category;

    /**
     * Any argument may be null, and in the favorites slot all three are. Callers must check before
     * use.
     */
    public HomeItem(Article article, News news, DrugCategory category) {
        this.article = article;
        this.news = news;
        this.category = category;
    }

    public Article getArticle() {
        return article;
    }

    public News getNews() {
        return news;
    }

    public DrugCategory getCategory() {
        return category;
    }
}
