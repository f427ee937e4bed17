package app.dao;

import java.util.List;

import model.FilterItem;
import model.Specialty;

/**
 * Specialty lookups for the clinics grid and single-record reads.
 */
public interface SpecialtyDao {
    /**
     * Returns one item per specialty, holding only id and title, in no guaranteed order.
     */
    List<FilterItem> getSpecialtySummaries();

    /**
     * Returns null when no specialty has this id.
     */
    Specialty getSpecialtyById(long id);
}
