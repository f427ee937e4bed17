/*
 * Declares drug-category reads: three FilterItem lists, each limited to the categories one table
 * references, plus full-row queries.
 */
package app.dao;

import java.util.List;

import model.DrugCategory;
import model.FilterItem;

public interface DrugCategoryDao {
    List<FilterItem> getScientificCategories();

    List<FilterItem> getArticleCategories();

    List<FilterItem> getNewsCategories();


    List<DrugCategory> getAllCategories();

    DrugCategory getCategoryById(long id);
}
