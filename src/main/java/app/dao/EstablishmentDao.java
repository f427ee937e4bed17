/*
 * Declares establishment lookups: list queries that filter by an int type plus any mix of name
 * fragment, major and governorate, each returning FilterItem rows, and a single-id lookup
 * returning the establishment together with its crews.
 */
package app.dao;

import java.util.List;

import model.EstablishmentWithCrews;
import model.FilterItem;

public interface EstablishmentDao {

    List<FilterItem> getEstablishmentsByTypeAndName(int type, String name);

    List<FilterItem> getEstablishmentsByType(int type);

    List<FilterItem> getEstablishmentsByTypeAndGovernorate(int type, int govId);

    List<FilterItem> getEstablishmentsByTypeNameAndGovernorate(int type, String name, int govId);

    List<FilterItem> getEstablishmentsByTypeAndMajor(int type, int majorId);

    List<FilterItem> getEstablishmentsByTypeNameMajorGovernorate(int type, String name, int majorId, int govId);

    List<FilterItem> getEstablishmentsByTypeNameAndMajor(int type, String name, int majorId);

    EstablishmentWithCrews getEstablishmentById(long id);
    List<FilterItem> getEstablishmentsByTypeMajorGovernorate(int type, int majorId, int govId);





}
