package app.dao;

import java.util.List;

import model.News;
import model.FilterItem;

/**
 * News summary and full news item queries.
 */
public interface NewsDao {

    List<FilterItem> getNewsSummaries();

    List<FilterItem> getNewsSummariesByCategory(int majorId);


    /**
     * Null when no news row has this id.
     */
    News getNewsById(long id);


    List<News> getAllNews();


}
