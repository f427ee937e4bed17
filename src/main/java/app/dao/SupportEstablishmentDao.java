package app.dao;

import java.util.List;

import model.FilterItem;
import model.SupportEstablishment;

/**
 * Support establishment queries; every list query keeps type as a required filter.
 */
public interface SupportEstablishmentDao {
    /**
     * A null name matches nothing and returns an empty list.
     */
    List<FilterItem> searchSupportEstablishmentsByGovernorate(int type, String name, int govId);

    List<FilterItem> searchSupportEstablishments(int type, String name);

    List<FilterItem> getSupportEstablishmentsByGovernorate(int type, int govId);

    List<FilterItem> getSupportEstablishmentsByType(int type);

    /**
     * Returns null when no establishment has this id.
     */
    SupportEstablishment getSupportEstablishmentById(long id);
}
