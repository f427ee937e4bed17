/*
 * Tests the drug details screen by inserting rows, opening them with DetailsTest.show and checking
 * the texts shown. One test checks how the header's secondary title is taken from the
 * main_drug_categories array by category id. The other opens a commercial id that has no row and
 * checks that nothing crashes and that the title stays empty.
 */
package app.details;

import static app.details.DetailsTest.check;
import static app.details.DetailsTest.of;
import static app.details.DetailsTest.show;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static support.TestApp.awaitLoads;
import static support.TestApp.sql;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import com.telroro.telroro.R;
import com.telroro.telroro.TelroRo;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrugFragmentTest {

    @Test
    public void theHeaderNamesTheCategoryByItsPositionOnlyWhenTheIdIsInTheList() {
        String[] categories = TelroRo.instance.getResources().getStringArray(R.array.main_drug_categories);
        // With n names in the array, id n names categories[n-1], while n+1 and 0 fall outside 1..n
        // and leave the title blank; with 4 names, id 4 gives categories[3] and ids 5 and 0 give
        // "".
        int[] ids = {categories.length, categories.length + 1, 0};
        for (int id : ids) {
            sql("INSERT INTO drug_categories (id, name) VALUES (?, ?)", id, "Category " + id);
            sql("INSERT INTO scientific_medicines (id, category_id, name, company_name, effects, precautions, usages) VALUES (?, ?, ?, 'Pfizer', 'null', 'Avoid alcohol', '')",
                    id, id, "Drug" + id);
            // Each id gets its own rows and screen, and the test waits until the drug's title line
            // appears.
            Activity d = show("drugs", id, "|Drug" + id + " - Pfizer|");
            assertEquals(id == categories.length ? categories[id - 1] : "",
                    ((TextView) d.findViewById(R.id.secondaryTitle)).getText().toString());
            // The category row always has the database name; effects synced as null and empty usages are hidden,
            // plain text is one entry; the details take the screen above the banner.
            check(d, of("|Category " + id + "|", "|Avoid alcohol\n|"), R.string.side_effects, R.string.usages);
            // The view two levels above the header must have been laid out with a positive height.
            assertTrue(((View) d.findViewById(R.id.details_header).getParent().getParent()).getHeight() > 0);
        }
    }

    @Test
    public void aDrugThatIsNotThereShowsNothingAndLeavesTheAppRunning() throws Exception {
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // Uncaught exceptions from any thread are collected instead of ending the run, and the old
        // handler is put back in finally.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            // shown always ends with "|", so this wait returns as soon as the screen is set up.
            Activity d = show("commercial", 99, "|");
            awaitLoads();
            Thread.sleep(200); // gives a failed load's worker time to report
            assertEquals(List.of(), crashes);
            assertEquals("", ((TextView) d.findViewById(R.id.mainTitle)).getText().toString());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }
}
