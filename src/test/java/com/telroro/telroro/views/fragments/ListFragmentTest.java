/*
 * Robolectric tests that drive MainActivity through its navigation drawer and ViewPager tabs, seed
 * the app database with TestApp.sql, and check what each ListFragment's RecyclerView shows. open
 * builds the activity on its first call and then switches section, and page selects a tab inside
 * that section, so open must run before page. rows turns the laid-out rows into strings. awaitRows
 * polls until they match, because loads finish off the main thread. choose finds a popup entry by
 * its label and taps it, which drives the filter, location and specialty popups.
 */
package com.telroro.telroro.views.fragments;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.adapter.TabAdapter;
import com.google.android.material.navigation.NavigationView;
import com.squareup.picasso.PicassoProvider;
import com.telroro.telroro.R;
import com.telroro.telroro.views.activities.MainActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import support.TestApp;

/** Jobs 4-6: browsing, searching and filtering the lists of MainActivity's sections. */
@RunWith(RobolectricTestRunner.class)
public class ListFragmentTest {
    /**
     * Runs before each test: a plain Robolectric activity does not create content providers, so
     * Picasso is set up here as it would be at app start.
     */
    @Before
    public void startPicassoProvider() { // a device starts it with the app
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /**
     * Null until the first open call; JUnit makes a new instance per test, so each test builds its
     * own activity.
     */
    private MainActivity activity;

    private void open(int navId) {
        // setup() takes the activity through create, start, resume and visible, so the drawer and
        // pager exist before the menu action runs.
        if (activity == null) activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(navId, 0);
        // Runs the main-thread work the menu action posted, such as fragment transactions, before
        // the caller looks at the views.
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Selecting the tab first lets the pager create the fragment's view; callers use requireView
     * on the result, which throws if that view does not exist yet.
     */
    private ListFragment page(int p) {
        ViewPager pager = activity.findViewById(R.id.viewPager);
        pager.setCurrentItem(p);
        shadowOf(getMainLooper()).idle();
        return (ListFragment) ((TabAdapter) pager.getAdapter()).getItem(p);
    }

    /**
     * Throws IllegalStateException through requireView when the fragment has no view.
     */
    private static RecyclerView list(ListFragment f) {
        return f.requireView().findViewById(R.id.list);
    }

    /** The rows on screen, each "title" or "title/category" when the category shows. */
    private static List<String> rows(ListFragment f) {
        // Only children currently laid out are read, not every adapter item, so long lists show
        // just the rows on screen.
        List<String> out = new ArrayList<>();
        RecyclerView list = list(f);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView category = row.findViewById(R.id.categoryTv);
            // Example: title Aspirin with a visible category Bayer gives "Aspirin/Bayer"; a hidden
            // or empty category gives just "Aspirin".
            out.add(((TextView) row.findViewById(R.id.title)).getText()
                    + (category.getVisibility() == View.VISIBLE && category.length() > 0 ? "/" + category.getText() : ""));
        }
        return out;
    }

    private static void awaitRows(ListFragment f, String... expected) {
        try {
            // TestApp.await throws AssertionError after about 10 seconds without a match.
            TestApp.await(() -> rows(f).equals(Arrays.asList(expected)));
        } catch (AssertionError e) {
            // Repeats the comparison so that a timeout reports the expected and actual row lists
            // instead of a bare timeout.
            assertEquals(Arrays.asList(expected), rows(f));
        }
    }

    private static PopupWindow popup() {
        // The latest popup shown on the application; choose and the tests expect it to be the
        // filter or location popup just opened.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * One row goes into each table, so every tab's list has exactly one expected row.
     */
    @Test
    public void browsesEachListFromTheDatabase() {
        TestApp.sql("INSERT INTO scientific_medicines(id, name, company_name) VALUES (1, 'Aspirin', 'Bayer')");
        TestApp.sql("INSERT INTO commercial_medicines(id, english_name, arabic_name) VALUES (1, 'Aspocid', 'اسبوسيد')");
        TestApp.sql("INSERT INTO companies(id, name, address) VALUES (1, 'Pharco', 'Alexandria')");
        // By the expectations below, type 3 shows on tab 1, type 1 on tab 2 and type 2 (clinics)
        // on tab 3.
        TestApp.sql("INSERT INTO establishments(id, type, name, address) VALUES (1, 3, 'Hospital', 'a'), (2, 1, 'Center', 'b'), (3, 2, 'Clinic', 'c')");
        TestApp.sql("INSERT INTO support_establishments(id, type, name, address) VALUES (1, 1, 'Pharmacy', 'd'), (2, 2, 'Lab', 'e'), (3, 3, 'Scan', 'f')");
        TestApp.sql("INSERT INTO drug_categories(id, name) VALUES (1, 'Cardio')");
        // major_id 1 points at the Cardio category inserted above, which is why the rows read
        // "Article/Cardio" and "News/Cardio".
        TestApp.sql("INSERT INTO articles(id, major_id, title, body) VALUES (1, 1, 'Article', 'Text')");
        TestApp.sql("INSERT INTO news(id, major_id, title, body) VALUES (1, 1, 'News', 'Text')");
        TestApp.sql("INSERT INTO videos(id, title) VALUES (1, 'Video')");
        TestApp.sql("INSERT INTO researches(id, title, approved) VALUES (1, 'Research', 1)");
        TestApp.sql("INSERT INTO terms(id, title, summary) VALUES (1, 'Term', 'Meaning')");
        TestApp.sql("INSERT INTO images(id, name, image, status) VALUES (1, 'Sponsor', 's.png', 1)");
        // each list's row, then what it offers: F the filter icon, L the location icon, S the search bar
        Object[][] lists = {
            {R.id.nav_drugs, 0, "Aspirin/Bayer", "FS"}, {R.id.nav_drugs, 1, "Aspocid/اسبوسيد", "FS"},
            {R.id.nav_establishments, 0, "Pharco/Alexandria", "LS"}, {R.id.nav_establishments, 1, "Hospital/a", "LS"},
            {R.id.nav_establishments, 2, "Center/b", "LS"}, {R.id.nav_establishments, 3, "Clinic/c", "FLS"},
            {R.id.nav_support_establishments, 0, "Pharmacy/d", "LS"}, {R.id.nav_support_establishments, 1, "Lab/e", "LS"},
            {R.id.nav_support_establishments, 2, "Scan/f", "LS"}, {R.id.nav_articles, 0, "Article/Cardio", "F"},
            {R.id.nav_news, 0, "News/Cardio", "F"}, {R.id.nav_videos, 0, "Video", ""},
            {R.id.nav_researches, 0, "Research", ""}, {R.id.nav_terms, 0, "Term", "S"}, {R.id.nav_sponsors, 0, "Sponsor", ""},
        };
        for (Object[] l : lists) {
            // The section is opened only for tab 0, so the entries of one section must stay
            // together with its tab 0 first.
            if ((int) l[1] == 0) open((int) l[0]);
            ListFragment list = page((int) l[1]);
            awaitRows(list, (String) l[2]);
            // Flags are built in F, L, S order to match the fourth column, e.g. clinics give "F" +
            // "L" + "S" = "FLS"; filter and location icons are looked up in the activity, the
            // search bar in the fragment.
            assertEquals((String) l[2], l[3], shows(activity, R.id.action_filter, "F")
                    + shows(activity, R.id.action_location, "L") + shows(list.requireView(), R.id.search_bar, "S"));
        }
    }

    private static String shows(Object in, int id, String flag) {
        // A MainActivity or a View is accepted; an id missing from either gives null and a
        // NullPointerException on the next line.
        View v = in instanceof View ? ((View) in).findViewById(id) : ((MainActivity) in).findViewById(id);
        return v.getVisibility() == View.VISIBLE ? flag : "";
    }

    @Test
    public void placesNativeAdsEveryIntervalItems() throws Exception {
        // The recursive CTE counts i from 1 to 70; printf zero-pads, giving D01 to D70.
        TestApp.sql("WITH RECURSIVE n(i) AS (SELECT 1 UNION ALL SELECT i + 1 FROM n WHERE i < 70) "
                + "INSERT INTO scientific_medicines(id, name) SELECT i, printf('D%02d', i) FROM n");
        TestApp.sql("WITH RECURSIVE n(i) AS (SELECT 1 UNION ALL SELECT i + 1 FROM n WHERE i < 40) "
                + "INSERT INTO companies(id, name) SELECT i, printf('C%02d', i) FROM n");
        TestApp.sql("WITH RECURSIVE n(i) AS (SELECT 1 UNION ALL SELECT i + 1 FROM n WHERE i < 50) "
                + "INSERT INTO articles(id, major_id, title) SELECT i, 1, 'A' FROM n");
        TestApp.sql("INSERT INTO drug_categories(id, name) VALUES (1, 'Cardio')");
        TestApp.sql("INSERT INTO videos(id, title) VALUES (1, 'V1'), (2, 'V2'), (3, 'V3')");
        // 5 ads from the stand-in: one every interval items, in blocks of 5 ads while a whole block fits.
        assertEquals("[14, 28, 42, 56, 70]", ads(R.id.nav_drugs, 70));
        assertEquals("[8, 16, 24, 32, 40]", ads(R.id.nav_establishments, 40));
        ViewPager pager = activity.findViewById(R.id.viewPager);
        pager.setCurrentItem(2, false); // destroys the first tab's view; back on that tab it is made anew
        pager.setCurrentItem(0, false);
        // navId 0 keeps the current section; five positions rather than ten show the recreated
        // list did not add its ads twice.
        assertEquals("[8, 16, 24, 32, 40]", ads(0, 40)); // with new ads, each placed once
        assertEquals("[5, 10, 15, 20, 25, 30, 35, 40, 45, 50]", ads(R.id.nav_articles, 50));
        assertEquals("[]", ads(R.id.nav_videos, 3));
    }

    private String ads(int navId, int items) throws InterruptedException {
        if (navId != 0) open(navId);
        RecyclerView.Adapter<?> adapter = list(page(0)).getAdapter();
        TestApp.awaitLoads();
        TestApp.await(() -> adapter.getItemCount() >= items);
        List<Integer> ads = new ArrayList<>();
        // View type 0 is a plain row; any other type is counted as an ad.
        for (int i = 0; i < adapter.getItemCount(); i++) if (adapter.getItemViewType(i) != 0) ads.add(i);
        return ads.toString();
    }

    /** Taps the popup's entry with this label: a radio button, or a cell of the specialty grid. */
    private static boolean choose(View v, String label) {
        if (v instanceof TextView && label.contentEquals(((TextView) v).getText())) {
            (v instanceof RadioButton ? v : (View) v.getParent()).performClick();
            return true;
        }
        // Depth-first over the children, stopping at the first match, so a label that appears
        // twice picks the first one in tree order.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (choose(((ViewGroup) v).getChildAt(i), label)) return true;
        }
        return false;
    }

    private static void choose(String label) {
        // Retried because the popup's entries may appear only after their load finishes.
        TestApp.await(() -> choose(popup().getContentView(), label));
        shadowOf(getMainLooper()).idle();
        // Choosing an entry is expected to close the popup.
        assertFalse(popup().isShowing());
    }

    private static void search(ListFragment f, String text) {
        ((EditText) f.requireView().findViewById(R.id.search_text)).setText(text);
    }

    @Test
    public void searchesByTextKeepingTheFilter() {
        TestApp.sql("INSERT INTO drug_categories(id, name) VALUES (1, 'Cardio'), (2, 'Pain')");
        TestApp.sql("INSERT INTO scientific_medicines(id, name, category_id) VALUES (1, 'Aspirin', 1), (2, 'Aspocid', 2), (3, 'Paracetamol', 1)");
        open(R.id.nav_drugs);
        ListFragment drugs = page(0);
        awaitRows(drugs, "Aspirin", "Aspocid", "Paracetamol");
        activity.findViewById(R.id.action_filter).performClick();
        choose("Cardio");
        awaitRows(drugs, "Aspirin", "Paracetamol");
        // The leading space and lower case in " asp" still match Aspirin, so the search is
        // expected to trim and ignore case; Aspocid stays out because the Cardio filter still
        // holds.
        search(drugs, " asp");
        awaitRows(drugs, "Aspirin");
    }

    @Test
    public void filtersClinicsBySpecialtyAndGovernorateKeepingTheSearch() {
        TestApp.sql("INSERT INTO specialties(id, name) VALUES (5, 'Eyes'), (6, 'Teeth')");
        TestApp.sql("INSERT INTO governorates(id, name) VALUES (2, 'Cairo'), (3, 'Giza')");
        // Four names start with "Dr"; Eye Care matches the Eyes specialty but is kept out by the
        // search.
        TestApp.sql("INSERT INTO establishments(id, type, name, major_id, governorate_id) VALUES (1, 2, 'Dr Adam', 5, 2), "
                + "(2, 2, 'Dr Badr', 5, 3), (3, 2, 'Dr Cady', 6, 3), (4, 2, 'Dr Dina', 6, 2), (5, 2, 'Eye Care', 5, 2)");
        open(R.id.nav_establishments);
        ListFragment clinics = page(3); // selecting the clinics tab opens the specialty grid
        // The specialty grid is open before anything is typed, so the search is set while it is
        // showing.
        assertTrue(popup().isShowing());
        search(clinics, "Dr");
        awaitRows(clinics, "Dr Adam", "Dr Badr", "Dr Cady", "Dr Dina");
        // Trace: Eyes keeps Adam and Badr; Cairo (id 2) then leaves Adam; Teeth with Cairo leaves
        // Dina; "all" governorates then gives Cady and Dina.
        choose("Eyes");
        awaitRows(clinics, "Dr Adam", "Dr Badr");
        activity.findViewById(R.id.action_location).performClick();
        choose("Cairo");
        awaitRows(clinics, "Dr Adam");
        activity.findViewById(R.id.action_filter).performClick();
        choose("Teeth");
        awaitRows(clinics, "Dr Dina");
        activity.findViewById(R.id.action_location).performClick();
        choose(activity.getString(R.string.all));
        awaitRows(clinics, "Dr Cady", "Dr Dina");
    }
}
