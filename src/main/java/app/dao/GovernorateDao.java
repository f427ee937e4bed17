/*
 * Declares governorate reads: a FilterItem list and a lookup by id.
 */
package app.dao;

import java.util.List;

import model.FilterItem;
import model.Governorate;

public interface GovernorateDao {

    List<FilterItem> getGovernorates();

    Governorate getGovernorateById(long id);
}
