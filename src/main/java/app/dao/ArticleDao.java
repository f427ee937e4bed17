/*
 * Declares the queries for listing, fetching by id, filtering by major and featured articles.
 */
package app.dao;

import java.util.List;

import model.Article;
import model.FilterItem;

public interface ArticleDao {
    List<FilterItem> getAllArticles();
    
    Article getArticleById(long id);
    
    List<FilterItem> getArticlesByMajor(int majorId);
    
    List<Article> getFeaturedArticles();
}
