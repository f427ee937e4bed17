/*
 * Tests the establishment details screen. One test stores empty, "null" and zero-valued fields and
 * checks that their rows stay hidden; the other checks which part of a stored phone number the
 * phone row dials.
 */
package app.details;

import static app.details.DetailsTest.check;
import static app.details.DetailsTest.of;
import static app.details.DetailsTest.show;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static support.TestApp.sql;

import android.app.Activity;
import android.net.Uri;
import com.telroro.telroro.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EstablishmentFragmentTest {

    @Test
    public void emptyAndNullTextRowsAndZeroCoordinatesAreHidden() {
        sql("INSERT INTO establishments (id, type, name, supervisor, address, phone, lat, lng) VALUES (1, 1, 'Al Amal', '', 'null', '01-2345', 0, 44.2)");
        sql("INSERT INTO crews (id, establishment_id, name, certificate, phone) VALUES (1, 1, 'Dr. Sami', 'MD', '')");
        // An empty crew phone adds no line; a location needs both coordinates other than 0.0.
        check(show("establishments", 1, "|Al Amal|"), of("|01-2345|", "|Dr. Sami|MD|"), R.string.supervisor, R.string.address, R.string.show_location);
    }

    @Test
    public void theDialledNumberEndsAtTheFirstDashFromIndexSixOn() {
        // Each pair is the stored phone and the dialled number: from index 6 on, the first dash
        // ends the number, so 01-234567-89 dials 01-234567 and 123456-7 dials 123456, while
        // 01-2345 has no dash from index 6 on and is dialled whole.
        String[][] cases = {{"01-234567-89", "01-234567"}, {"123456-7", "123456"}, {"01-2345", "01-2345"}};
        for (int i = 0; i < cases.length; i++) {
            sql("INSERT INTO establishments (id, type, name, phone) VALUES (?, 1, ?, ?)", i, "E" + i, cases[i][0]);
            Activity d = show("establishments", i, "|E" + i + "|");
            d.findViewById(R.id.phone).performClick();
            // The click starts an activity whose data is the tel: URI, read back here from the
            // shadow.
            assertEquals(Uri.parse("tel:" + cases[i][1]), shadowOf(d).getNextStartedActivity().getData());
        }
    }
}
