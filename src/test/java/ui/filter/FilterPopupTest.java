/*
 * Robolectric tests of the filter popups that ListFragment.showFilterDialog opens. section opens a
 * drawer section and returns the fragment of its first tab. popup shows the popup for a type and
 * describes it as its width in dp and its labels in order. texts collects those labels by a
 * depth-first walk of the popup's views, marking the checked radio button. The choices load in the
 * background, so popup and the detached case poll until they appear.
 */
package ui.filter;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.telroro.telroro.views.fragments.ListFragment;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import support.TestApp;

/** The choices each filter popup offers. */
@RunWith(RobolectricTestRunner.class)
public class FilterPopupTest {
    @Before
    public void startPicassoProvider() { // a device starts it with the app
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    private MainActivity activity;

    /**
     * Builds the activity on first use only; later calls switch section in the same activity.
     */
    private ListFragment section(int navId) {
        if (activity == null) activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(navId, 0);
        shadowOf(getMainLooper()).idle();
        return (ListFragment) ((TabAdapter) ((ViewPager) activity.findViewById(R.id.viewPager)).getAdapter()).getItem(0);
    }

    /** Opens the popup; its width in dp, then its choices in order, "*" marking the checked one. */
    private static String popup(ListFragment list, String type) {
        list.showFilterDialog(type);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        List<String> choices = new ArrayList<>();
        TestApp.await(() -> {
            choices.clear();
            texts(popup.getContentView(), choices);
            // More than one entry is awaited, since the popup may show fewer before its choices
            // load.
            return choices.size() > 1;
        });
        // Width in pixels divided by the display density gives dp, e.g. 250; the cast truncates
        // any fraction.
        return (int) (popup.getWidth() / RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density)
                + " " + choices;
    }

    private static void texts(View v, List<String> out) {
        // "grid" is added before the grid's own cells, so it precedes their labels.
        if (v instanceof RecyclerView) out.add("grid");
        // A checked RadioButton gets "*" after its label.
        if (v instanceof TextView) out.add(((TextView) v).getText() + (v instanceof RadioButton && ((RadioButton) v).isChecked() ? "*" : ""));
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void offersTheChoicesOfEachType() {
        // Unused belongs to no row, so it should appear in no popup.
        TestApp.sql("INSERT INTO drug_categories(id, name) VALUES (1, 'Cardio'), (2, 'Pain'), (3, 'Skin'), (4, 'Unused')");
        TestApp.sql("INSERT INTO scientific_medicines(id, name, category_id) VALUES (1, 'Aspirin', 1), (2, 'Brufen', 2)");
        TestApp.sql("INSERT INTO articles(id, title, major_id) VALUES (1, 'A', 3)");
        TestApp.sql("INSERT INTO news(id, title, major_id) VALUES (1, 'N', 2)");
        TestApp.sql("INSERT INTO governorates(id, name) VALUES (1, 'Iraq'), (2, 'Cairo'), (3, 'Giza')");
        TestApp.sql("INSERT INTO specialties(id, name) VALUES (5, 'Eyes'), (6, 'Teeth')");
        String all = RuntimeEnvironment.getApplication().getString(R.string.all);
        // categories of the section's own rows; "all" first, checked until another is chosen
        ListFragment drugs = section(R.id.nav_drugs);
        // Only Cardio and Pain, the categories of the two drugs, are offered; Skin and Unused are
        // not.
        assertEquals("250 [" + all + "*, Cardio, Pain]", popup(drugs, "drugs"));
        // Selecting id 2 moves the check from "all" to Pain.
        drugs.setSelectedMajorId(2);
        assertEquals("250 [" + all + ", Cardio, Pain*]", popup(drugs, "drugs"));
        // Articles use major_id 3, so their popup offers Skin alone even with type "drugs".
        assertEquals("250 [" + all + "*, Skin]", popup(section(R.id.nav_articles), "drugs"));
        assertEquals("250 [" + all + "*, Pain]", popup(section(R.id.nav_news), "drugs"));
        // governorate 1 is never offered; clinics get a wider grid of specialties without "all"
        ListFragment establishments = section(R.id.nav_establishments);
        // Iraq has id 1 and is left out.
        assertEquals("250 [" + all + "*, Cairo, Giza]", popup(establishments, "governorates"));
        assertEquals("300 [grid, Eyes, Teeth]", popup(establishments, "clinics"));
        // a popup made for a list that is not attached builds on the application
        FilterPopup detached = new FilterPopup(ListFragment.Companion.newInstance("drugs", 0), "governorates", "drugs");
        // The content is inflated from the activity and handed over directly, because the fragment
        // has no view.
        detached.attachContent(LayoutInflater.from(activity).inflate(R.layout.dialog_filter, null));
        List<String> choices = new ArrayList<>();
        TestApp.await(() -> {
            texts(detached.getContentView(), choices);
            // Giza is a governorate, so the popup loads governorates even though its fragment was
            // made for drugs.
            return choices.contains("Giza");
        });
    }
}
