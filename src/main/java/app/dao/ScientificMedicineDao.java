package app.dao;

import java.util.List;

import model.FilterItem;
import model.ScientificMedicine;

/**
 * Read access to scientific medicines, the parents of commercial medicines.
 */
public interface ScientificMedicineDao {
    List<FilterItem> getMedicineSummaries();

    /**
     * Null when no medicine has this id.
     */
    ScientificMedicine getMedicineById(long id);

    /**
     * Matches the query as a substring of the name.
     */
    List<FilterItem> searchMedicines(String query);

    List<FilterItem> getMedicinesByCategory(int categoryId);

    /**
     * Both filters apply. A null query matches nothing; an empty one matches the whole category.
     */
    List<FilterItem> searchMedicinesByCategory(String query, int categoryId);
}
