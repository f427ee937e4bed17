package app.dao;

import java.util.List;

import model.FilterItem;

/**
 * Read access to researches.
 */
public interface ResearchDao {
    /**
     * Only approved researches, newest id first, with titles only.
     */
    List<FilterItem> getApprovedResearchSummaries();
}
