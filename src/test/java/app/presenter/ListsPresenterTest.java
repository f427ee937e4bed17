/*
 * Checks which rows ListsPresenter hands to its view for each list type, page, search text, major
 * id and governorate id, against rows inserted straight into the test database. Every case goes
 * through load, which installs a new view that captures the delivered items, starts the unfiltered
 * or the filtered load, waits until items arrive and joins their titles with commas, so one
 * assertion covers both the rows chosen and their order. A null search picks the unfiltered path,
 * while an empty search still takes the filtered one; by the expected results, a major or
 * governorate of 0 filters nothing.
 */
package app.presenter;

import static org.junit.Assert.assertEquals;

import app.view.ListView;
import java.util.ArrayList;
import java.util.List;
import model.FilterItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import support.TestApp;

/** Which query ListsPresenter runs for a type, page, search text, major and governorate. */
@RunWith(RobolectricTestRunner.class)
public class ListsPresenterTest {
    /**
     * One presenter serves every call, and every view installed by load writes to the same shown
     * field.
     */
    private final ListsPresenter presenter = new ListsPresenter();
    private List<FilterItem> shown;

    private String load(String type, int page, String search, int major, int gov) {
        // Reset first so the await below cannot pass on the list from the previous call.
        shown = null;
        presenter.setView(new ListView() {
            @Override
            public void showItems(List<FilterItem> items) {
                shown = items;
            }

            @Override
            public void showFilterDialog(String itemsType) {
            }
        });
        // Null and empty differ here: only null skips the filtered path, so the major and gov
        // arguments are ignored when search is null.
        if (search == null) presenter.loadUnfiltered(type, page);
        else presenter.loadFiltered(type, page, search, major, gov);
        // The items can arrive after the load call returns, so the check polls until showItems has
        // run.
        TestApp.await(() -> shown != null);
        List<String> titles = new ArrayList<>();
        for (FilterItem item : shown) titles.add(item.getTitle());
        // An empty result joins to "", which is what the cases with no match expect.
        return String.join(",", titles);
    }

    @Test
    public void establishmentsByPageSearchMajorAndGovernorate() {
        // Establishments of type 2 are the Alpha rows and Beta; Alpha2 lies in governorate 3 and
        // Alpha3 under major 2, so each filter drops exactly one of them.
        TestApp.sql("INSERT INTO establishments(id, type, name, major_id, governorate_id) VALUES (1, 3, 'Hospital', 1, 2), "
                + "(2, 1, 'Center', 1, 2), (3, 2, 'Alpha1', 1, 2), (4, 2, 'Alpha2', 1, 3), (5, 2, 'Alpha3', 2, 2), (6, 2, 'Beta', 1, 2)");
        TestApp.sql("INSERT INTO companies(id, name, governorate_id) VALUES (1, 'Alpha Co', 2), (2, 'Beta Co', 3)");
        // pages 1, 2 and 3 list the establishment types 3, 1 and 2
        assertEquals("Hospital", load("establishments", 1, null, 0, 0));
        assertEquals("Center", load("establishments", 2, null, 0, 0));
        assertEquals("Alpha1,Alpha2,Alpha3,Beta", load("establishments", 3, null, 0, 0));
        // Major 1 alone drops Alpha3, the one row under major 2.
        assertEquals("Alpha1,Alpha2,Beta", load("establishments", 3, "", 1, 0));
        // Governorate 2 alone drops Alpha2, the one row in governorate 3.
        assertEquals("Alpha1,Alpha3,Beta", load("establishments", 3, "", 0, 2));
        assertEquals("Alpha1,Beta", load("establishments", 3, "", 1, 2));
        // " al " still matches all three Alpha rows, so the search is trimmed and compared without
        // regard to case; Beta has no "al" and drops out.
        assertEquals("Alpha1,Alpha2,Alpha3", load("establishments", 3, " al ", 0, 0));
        assertEquals("Alpha1,Alpha2", load("establishments", 3, "al", 1, 0));
        assertEquals("Alpha1,Alpha3", load("establishments", 3, "al", 0, 2));
        assertEquals("Alpha1", load("establishments", 3, "al", 1, 2));
        // page 0 lists companies, which have no major
        assertEquals("Alpha Co,Beta Co", load("establishments", 0, "", 1, 0));
        assertEquals("Alpha Co", load("establishments", 0, "al", 1, 0));
        assertEquals("Beta Co", load("establishments", 0, "", 0, 3));
        // Beta Co is the only company in governorate 3, and it has no "al", so nothing is left.
        assertEquals("", load("establishments", 0, "al", 0, 3));
    }

    @Test
    public void otherListsBySearchAndFilter() {
        // Type 1 is the Pharmacy and type 2 the two labs, which differ only in governorate.
        TestApp.sql("INSERT INTO support_establishments(id, type, name, governorate_id) VALUES (1, 1, 'Pharmacy', 2), "
                + "(2, 2, 'Lab One', 2), (3, 2, 'Lab Two', 3)");
        TestApp.sql("INSERT INTO scientific_medicines(id, name, category_id) VALUES (1, 'Ibuprofen', 1), (2, 'Diclofenac', 2)");
        // Each commercial drug points through parent_id to a scientific one, and its category
        // comes from that parent.
        TestApp.sql("INSERT INTO commercial_medicines(id, english_name, parent_id) VALUES (1, 'Brufen', 1), (2, 'Cataflam', 2)");
        TestApp.sql("INSERT INTO terms(id, title, major_id) VALUES (1, 'Acne', 1), (2, 'Asthma', 2)");
        TestApp.sql("INSERT INTO drug_categories(id, name) VALUES (1, 'Skin'), (2, 'Chest')");
        TestApp.sql("INSERT INTO news(id, title, major_id) VALUES (1, 'N1', 1), (2, 'N2', 2)");
        TestApp.sql("INSERT INTO articles(id, title, major_id) VALUES (1, 'A1', 1), (2, 'A2', 2)");
        // support establishment page p lists type p + 1; the major is not used
        assertEquals("Lab One,Lab Two", load("support_establishments", 1, null, 0, 0));
        // Major 1 has no effect, while governorate 3 keeps only Lab Two.
        assertEquals("Lab Two", load("support_establishments", 1, "", 1, 3));
        assertEquals("Lab One", load("support_establishments", 1, "one", 0, 0));
        assertEquals("Lab One", load("support_establishments", 1, "lab", 0, 2));
        // commercial drugs are filtered by their scientific parent's category
        assertEquals("Brufen,Cataflam", load("drugs", 1, null, 0, 0));
        // Category 2 keeps Cataflam, whose parent Diclofenac is in category 2.
        assertEquals("Cataflam", load("drugs", 1, "", 2, 0));
        assertEquals("Brufen", load("drugs", 1, "bru", 0, 0));
        // "bru" matches only Brufen, whose parent is in category 1, so both conditions together
        // match nothing.
        assertEquals("", load("drugs", 1, "bru", 2, 0));
        // Page 0 lists the scientific drugs, filtered by their own category.
        assertEquals("Diclofenac", load("drugs", 0, "", 2, 0));
        assertEquals("Ibuprofen", load("drugs", 0, "ibu", 0, 0));
        assertEquals("", load("drugs", 0, "ibu", 2, 0));
        assertEquals("Acne", load("terms", 0, "", 1, 0));
        // "a" matches both terms; major 2 then keeps only Asthma.
        assertEquals("Asthma", load("terms", 0, "a", 2, 0));
        // "cne" is matched inside the title, not only at its start.
        assertEquals("Acne", load("terms", 0, "cne", 0, 0));
        assertEquals("N2", load("news", 0, "", 2, 0));
        assertEquals("A1", load("articles", 0, "", 1, 0));
    }
}
