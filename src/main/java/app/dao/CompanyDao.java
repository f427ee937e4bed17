/*
 * Declares company queries: full listing, lookup by id, and listing or name search, optionally
 * limited to one governorate.
 */
package app.dao;

import java.util.List;

import model.Company;
import model.FilterItem;

public interface CompanyDao {
    List<FilterItem> getAllCompanies();
    
    Company getCompanyById(long id);
    
    List<FilterItem> searchCompaniesByGovernorate(String name, int governorateId);
    
    List<FilterItem> getCompaniesByGovernorate(int governorateId);
    
    List<FilterItem> searchCompanies(String name);
}
