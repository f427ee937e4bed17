/*
 * Declares lookups for commercial medicines: listing, by id, by text search, by category or both,
 * plus fetching a drug manufacturer by id.
 */
package app.dao;

import java.util.List;

import model.CommercialMedicine;
import model.DrugManufacturer;
import model.FilterItem;

public interface CommercialMedicineDao {
    List<FilterItem> getAllMedicines();
    
    CommercialMedicine getMedicineById(long id);
    
    List<FilterItem> searchMedicines(String query);
    
    List<FilterItem> getMedicinesByCategory(int categoryId);
    
    List<FilterItem> searchMedicinesByCategory(String query, int categoryId);
    
    DrugManufacturer getManufacturerById(int id);
}
