package app.dao;

import java.util.List;

import model.FilterItem;
import model.SupportEstablishment;

/**
 * Support establishment queries; every list query keeps type as a required filter.
 */
public interface SupportEstablishmentDao {
    List<FilterItem> searchNewsByMajor(int type, String name, int govId);

    List<FilterItem> searchNews(int type, String name);

    List<FilterItem> getNewsPage(int type, int govId);

    List<FilterItem> getNewsByMajor(int type);

    SupportEstablishment getNewsById(long id);
}
