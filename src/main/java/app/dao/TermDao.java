package app.dao;

import java.util.List;

import app.model.Term;
import model.FilterItem;

/**
 * Read access to medical terms, filtered by major and by a substring of the title.
 */
public interface TermDao {
    /**
     * A null search matches nothing and returns an empty list.
     */
    List<FilterItem> searchTermsByMajorAndName(String search, int majorId);

    List<FilterItem> searchTermsByName(String search);

    List<FilterItem> getTermsByMajor(int majorId);

    List<FilterItem> getAllTerms();

    /**
     * Returns null when no term has this id.
     */
    Term getTermById(long id);
}
