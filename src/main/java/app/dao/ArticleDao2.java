package app.dao;

import java.util.List;

import model.Article2;
import model.FilterItem;

/**
 * Article summary and full article queries.
 */
public interface ArticleDao2 {

    List<FilterItem> getArticleSummaries();

    List<FilterItem> getArticleSummariesByCategory(int majorId);


    Article2 getArticleById(long id);


    List<Article2> getAllArticles();


}
