package app.details;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.TestApp.await;
import static support.TestApp.sql;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.navigation.NavigationView;
import com.squareup.picasso.PicassoProvider;
import com.telroro.telroro.R;
import com.telroro.telroro.TelroRo;
import com.telroro.telroro.views.activities.MainActivity;
import com.telroro.telroro.views.activities.ShowItemDetailsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 7: each kind of row opens from its list into a details screen that shows its fields. */
@RunWith(RobolectricTestRunner.class)
public class DetailsTest {

    /** Starts the app; Picasso's provider, which a device starts with the app, is set up first. */
    public static MainActivity startApp() {
        // Picasso.get() takes its context from this provider, so it must exist before any screen
        // loads an image.
        Robolectric.setupContentProvider(PicassoProvider.class);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Opens the drawer section and tab, then taps the first row of its list. */
    public static void tapFirstRow(MainActivity a, int section, int tab) {
        ((NavigationView) a.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(section, 0);
        // Idling runs the fragment transaction for the section before its view is looked up.
        shadowOf(getMainLooper()).idle();
        // The section fragment's own view is the ViewPager.
        ViewPager pager = (ViewPager) a.getSupportFragmentManager().findFragmentById(R.id.fragment_container).requireView();
        // Passing false means no smooth scroll, so the tab is current at once.
        pager.setCurrentItem(tab, false);
        shadowOf(getMainLooper()).idle();
        // requireView() throws unless getItem returns the fragment already attached for that tab.
        RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).requireView().findViewById(R.id.list);
        // The list fills after loading, so the tap waits for a first child.
        await(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        // Idling here lets the click's startActivity be recorded before the caller reads it.
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Starts the app, taps the first row of the section's tab and starts the details screen it asks for, once
     * that shows {@code until}. The list screen is left in its exit transition, which only its return ends, so
     * each opening starts the app anew.
     */
    public static ShowItemDetailsActivity details(int section, int tab, String type, String until) {
        MainActivity a = startApp();
        tapFirstRow(a, section, tab);
        // Robolectric records started activities instead of launching them, and this is the intent
        // the row asked for.
        Intent intent = shadowOf(a).getNextStartedActivity();
        // This fails here if the row opened a different item type.
        assertEquals(type, intent.getStringExtra("item_type"));
        return show(intent, until);
    }

    /** Starts the details screen of the item as MainActivity asks for it, once that shows {@code until}. */
    public static ShowItemDetailsActivity show(String type, long id, String until) {
        // The provider is registered here too, since this path does not go through startApp.
        Robolectric.setupContentProvider(PicassoProvider.class);
        return show(new Intent(TelroRo.instance, ShowItemDetailsActivity.class).putExtra("item_type", type).putExtra("item_id", id), until);
    }

    private static ShowItemDetailsActivity show(Intent intent, String until) {
        // setup() runs create, start and resume before the wait on the content.
        ShowItemDetailsActivity d = Robolectric.buildActivity(ShowItemDetailsActivity.class, intent).setup().get();
        try {
            // The screen fills after loading, so it is polled until the text appears.
            await(() -> shown(d).contains(until));
        } catch (AssertionError e) {
            // The error is rethrown with the screen's texts, so a failure shows what was there
            // instead.
            throw new AssertionError(until + " not in " + shown(d));
        }
        return d;
    }

    /** The texts on screen, each between '|'. */
    public static String shown(Activity a) {
        // The final '|' closes the last text, so a check for "|x|" also matches it. For example,
        // texts A and B give "|A|B|".
        return shown(a.getWindow().getDecorView()) + "|";
    }

    private static String shown(View v) {
        // Invisible and gone views, with all their descendants, add nothing.
        if (v.getVisibility() != View.VISIBLE) return "";
        // A TextView ends the descent, and an empty one still adds a lone '|'.
        if (v instanceof TextView) return "|" + ((TextView) v).getText();
        StringBuilder s = new StringBuilder();
        // The instanceof test in the condition ends the loop at once for a leaf that is not a
        // TextView.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            s.append(shown(((ViewGroup) v).getChildAt(i)));
        }
        return s.toString();
    }

    public static void check(Activity d, String[] shows, int... hiddenRows) {
        String s = shown(d);
        for (String text : shows) assertTrue(text + " in " + s, s.contains(text));
        // A hidden row must not appear as a whole text between bars. The label inside a longer
        // text does not count.
        for (int row : hiddenRows) assertFalse(d.getString(row) + " in " + s, s.contains("|" + d.getString(row) + "|"));
    }

    public static String[] of(String... texts) {
        // Varargs builds the array, so callers can list several texts ahead of the hidden row ids.
        return texts;
    }

    @Test
    public void eachRowOpensFromItsListWithItsFieldsAndWithoutEmptyOnes() {
        sql("INSERT INTO drug_categories (id, name) VALUES (3, 'Cardiac drugs')");
        // Storage is empty, and usages is a JSON list holding HTML. The screen shows one entry per
        // line without the tags.
        sql("INSERT INTO scientific_medicines (id, category_id, name, company_name, info, chemical_composition, storage, usages)"
                + " VALUES (1, 3, 'Amoxicillin', 'Pfizer', 'Broad spectrum', 'amoxicillin trihydrate', '', '[\"<b>ear</b> infections\",\"throat\"]')");
        sql("INSERT INTO drug_manufacturers (id, arabic_name, english_name) VALUES (2, 'جلاكسو', 'GSK')");
        sql("INSERT INTO commercial_medicines (id, parent_id, manufacturer_id, company_id, arabic_name, english_name, info, drug_form)"
                + " VALUES (7, 1, 2, 5, 'أموكسيل', 'Amoxil', '500 mg', 'Capsules')");
        sql("INSERT INTO governorates (id, name) VALUES (2, 'Sanaa')");
        sql("INSERT INTO companies (id, doctor, position, name, address, phone, lat, lng) VALUES (5, 'Dr. Ali', 'Director', 'Pharma Co', 'Hadda St', '01-234567', 0, 0)");
        sql("INSERT INTO specialties (id, name) VALUES (4, 'Cardiology')");
        sql("INSERT INTO establishments (id, major_id, type, supervisor, position, governorate_id, name, email, lat, lng)"
                + " VALUES (8, 4, 3, 'Dr. Huda', 'PhD', 2, 'Al Thawra', 'info@thawra.example', 0, 0)");
        // The spaces around the crew name are dropped on screen.
        sql("INSERT INTO crews (id, establishment_id, name, certificate, phone) VALUES (1, 8, ' Dr. Sami ', 'MD', '777')");
        // The address is the text null, which the screen hides like an empty field.
        sql("INSERT INTO support_establishments (id, type, supervisor, divisions, governorate_id, name, address) VALUES (9, 1, 'Dr. Omar', 'Labs', 2, 'Pharmacy X', 'null')");
        sql("INSERT INTO articles (id, major_id, title, body) VALUES (10, 3, 'Heart health', '<p>Walk <b>daily</b></p>')");
        sql("INSERT INTO news (id, major_id, title, body) VALUES (11, 3, 'New clinic', '<p>Opened today</p>')");
        sql("INSERT INTO terms (id, major_id, title, summary, body) VALUES (12, 3, 'Angina', 'Chest pain', 'Pain from the heart')");
        sql("INSERT INTO images (id, name, image, status) VALUES (13, 'Sponsor S', 's.png', 1)");
        TelroRo app = TelroRo.instance;
        // The header names category id n by categories[n - 1], so id 3 gives categories[2].
        String[] categories = app.getResources().getStringArray(R.array.main_drug_categories);

        // A scientific drug: its header, category, rows (usages joined from the JSON list); no storage, no commercial part.
        check(details(R.id.nav_drugs, 0, "drugs", "|Amoxicillin - Pfizer|"),
                of("|" + categories[2] + "|", "|Cardiac drugs|", "|Broad spectrum|", "|amoxicillin trihydrate|", "|ear infections\nthroat\n|"),
                R.string.storage, R.string.scientific_drug, R.string.contraindications);
        // A commercial drug with its scientific parent, manufacturer, company and form.
        check(details(R.id.nav_drugs, 1, "commercial", "|Amoxil - أموكسيل|"),
                of("|Amoxicillin - Pfizer|", "|Pharma Co|", "GSK", "|500 mg|", "|Capsules|", "|Cardiac drugs|"));
        // Columns left out of the insert hide their rows, and coordinates of 0 hide the location.
        check(details(R.id.nav_establishments, 0, "companies", "|Pharma Co|"),
                of("|Dr. Ali|", "|Director|", "|Hadda St|", "|01-234567|"), R.string.email, R.string.working_hours, R.string.show_location);
        // An establishment of type 3 (its position row reads as a certificate), with its specialty and crew;
        // no location at 0.0.
        check(details(R.id.nav_establishments, 1, "establishments", "|Al Thawra|"),
                of("|Dr. Huda|", "|" + app.getString(R.string.certificate) + "|PhD|", "|Cardiology|", "|info@thawra.example|",
                        "|Dr. Sami|MD\n777|"),
                R.string.phone, R.string.website, R.string.show_location);
        // Governorate 2 is shown by its name.
        check(details(R.id.nav_support_establishments, 0, "support_establishments", "|Pharmacy X|"),
                of("|Dr. Omar|", "|Labs|", "|Sanaa|"), R.string.address, R.string.services, R.string.working_hours);
        // Article and news bodies are HTML, and their text is matched without tags, as a
        // substring.
        check(details(R.id.nav_articles, 0, "articles", "|Heart health|"), of("Walk daily"));
        check(details(R.id.nav_news, 0, "news", "|New clinic|"), of("Opened today"));
        check(details(R.id.nav_terms, 0, "terms", "|Angina|"), of("|Pain from the heart|", "|Chest pain|"));
        // For sponsors only the opening is checked, with the image row found by its name.
        details(R.id.nav_sponsors, 0, "sponsors", "|Sponsor S|");
        // Made anew, as on rotation, the screen has no enter transition to wait for and shows the news again.
        ShowItemDetailsActivity again = Robolectric.buildActivity(ShowItemDetailsActivity.class,
                new Intent(app, ShowItemDetailsActivity.class).putExtra("item_type", "news").putExtra("item_id", 11L)).setup().recreate().get();
        await(() -> shown(again).contains("|New clinic|"));
    }
}
