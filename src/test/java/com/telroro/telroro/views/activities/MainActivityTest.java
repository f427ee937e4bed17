/*
 * Drives MainActivity through start, the home feed, the drawer sections, the about dialog and the
 * back button. NAV lists the drawer's menu ids in menu order and TYPES the list type each of the
 * first ten opens, so index i of one matches index i of the other; about us has no type because it
 * opens a dialog. The helpers read the content fragment and its "type" argument, the toolbar title
 * and the next started activity; tap finds a menu row in the drawer's view tree and clicks it, and
 * settle runs the drawer's slide until it finishes.
 */
package com.telroro.telroro.views.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.TestApp.await;
import static support.TestApp.sql;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.details.HomeFragment;
import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.navigation.NavigationView;
import com.telroro.telroro.R;
import com.telroro.telroro.TelroRo;
import dialogs.AboutDialog;
import java.time.Duration;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 1, 2, 3, 11 and 12: start, home feed, drawer sections, about us, back. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp") // the whole drawer menu on screen, so its items can be tapped
public class MainActivityTest {
    /**
     * The assertions in the first test require this order to match the drawer menu item for item.
     */
    private static final int[] NAV = {R.id.nav_home, R.id.nav_drugs, R.id.nav_establishments,
            R.id.nav_support_establishments, R.id.nav_articles, R.id.nav_news, R.id.nav_videos,
            R.id.nav_researches, R.id.nav_terms, R.id.nav_sponsors, R.id.nav_about_us};
    private static final String[] TYPES = {"home", "drugs", "establishments", "support_establishments",
            "articles", "news", "videos", "researches", "terms", "sponsors"};

    @Test
    public void startsWithHomeDrawerBundledDatabaseAndLoggedSyncFailure() throws Exception {
        // setup takes the activity through create, start and resume, so its first content is
        // already in place.
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(a.getString(R.string.home), title(a));
        NavigationView nav = a.findViewById(R.id.nav_view);
        assertEquals(NAV.length, nav.getMenu().size());
        for (int i = 0; i < NAV.length; i++) assertEquals(NAV[i], nav.getMenu().getItem(i).getItemId());
        assertEquals(R.id.nav_home, nav.getCheckedItem().getItemId());
        assertEquals("home", type(a));
        assertTrue(content(a).getChildFragmentManager().getFragments().get(0) instanceof HomeFragment);
        // The copy, not a database Room made itself: the bundled file's size.
        assertEquals(TelroRo.instance.getAssets().open("telroro.db").available(),
                TelroRo.instance.getDatabasePath("telroro.db").length());
        // No server answers, so the sync logs a ConnectException, and the activity must keep
        // running.
        await(() -> ShadowLog.getLogsForTag("SynchronizationModel").stream()
                .anyMatch(l -> l.msg.startsWith("exception java.net.ConnectException")));
        assertFalse(a.isFinishing());
    }

    @Test
    public void homeFeedPairsArticleNewsCategoryAfterFavoritesAndOpensThem() {
        // Article, news and category all use major 7, so they form one feed row.
        sql("INSERT INTO drug_categories (id, name) VALUES (7, 'Cardiology')");
        sql("INSERT INTO articles (id, major_id, title, featured, created_at) VALUES (11, 7, 'Heart article', 1, '2024-01-02')");
        sql("INSERT INTO news (id, major_id, title, created_at) VALUES (21, 7, 'Heart news', '2024-01-01')");
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView first = a.findViewById(R.id.recyclerView);
        // Without favorites, the feed holds only the one article row.
        await(() -> first.getChildCount() == 1); // no favorites, no slot

        // commit writes at once, so the favorite is stored before the feed is rebuilt.
        TelroRo.instance.getSharedPreferences("favorites", 0).edit()
                .putStringSet("favorites", Collections.singleton("5")).commit();
        tap(a.findViewById(R.id.nav_view), R.id.nav_home);
        // Looked up again because the home tap replaces the content fragment.
        RecyclerView rows = a.findViewById(R.id.recyclerView);
        await(() -> rows.getChildCount() == 2);
        // With one favorite, a favorites slot comes before the article row.
        assertEquals(a.getString(R.string.favorites), ((TextView) rows.getChildAt(0)).getText().toString());
        View row = rows.getChildAt(1);
        assertEquals("Cardiology", text(row, R.id.category_title));
        assertEquals("Heart article", text(row, R.id.article_title));
        assertEquals("Heart news", text(row, R.id.news_title));

        // Each title opens the details screen for its own type and id.
        row.findViewById(R.id.article_title).performClick();
        assertOpened(a, "articles", 11);
        row.findViewById(R.id.news_title).performClick();
        assertOpened(a, "news", 21);
    }

    @Test
    public void eachDrawerSectionReplacesContentTitleCheckAndClosesDrawer() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView nav = a.findViewById(R.id.nav_view);
        DrawerLayout drawer = a.findViewById(R.id.drawer_layout);
        for (int i = TYPES.length - 1; i >= 0; i--) { // home last, so it is a switch too
            Fragment before = content(a);
            // Opened without animation; the closing slide, though, needs settle to run.
            drawer.openDrawer(GravityCompat.START, false);
            tap(nav, NAV[i]);
            settle(drawer);
            assertFalse(TYPES[i], drawer.isDrawerOpen(GravityCompat.START));
            // Every tap must put a new fragment in the container, even for the section already
            // shown.
            assertTrue(TYPES[i], before != content(a));
            assertEquals(TYPES[i], type(a));
            assertEquals(nav.getMenu().getItem(i).getTitle().toString(), title(a));
            assertEquals(TYPES[i], NAV[i], nav.getCheckedItem().getItemId());
            // Only drugs, establishments and support establishments, indices 1 to 3, show tabs.
            assertEquals(TYPES[i], i >= 1 && i <= 3, a.findViewById(R.id.tabs).getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void aboutUsOpensItsDialogAndKeepsTheSection() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView nav = a.findViewById(R.id.nav_view);
        tap(nav, R.id.nav_drugs);
        tap(nav, R.id.nav_about_us);
        assertTrue(ShadowDialog.getLatestDialog() instanceof AboutDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The dialog leaves the drugs section checked and shown.
        assertEquals(R.id.nav_drugs, nav.getCheckedItem().getItemId());
        assertEquals("drugs", type(a));
    }

    @Test
    public void backClosesDrawerThenGoesHomeThenExitsOnSecondPressWithinTwoSeconds() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView nav = a.findViewById(R.id.nav_view);
        DrawerLayout drawer = a.findViewById(R.id.drawer_layout);
        tap(nav, R.id.nav_news);
        drawer.openDrawer(GravityCompat.START, false);
        // With the drawer open, back only closes it.
        a.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertEquals("news", type(a));

        // Away from home, back returns to home without a toast.
        a.onBackPressed();
        shadowOf(getMainLooper()).idle();
        assertEquals("home", type(a));
        assertEquals(a.getString(R.string.home), title(a));
        assertEquals(R.id.nav_home, nav.getCheckedItem().getItemId());
        assertEquals(0, ShadowToast.shownToastCount());

        // At home, the first press only shows the toast.
        a.onBackPressed();
        assertEquals(a.getString(R.string.click_back_again), ShadowToast.getTextOfLatestToast());
        // After the two-second window, the next press counts as a first press again: a second
        // toast, no finish.
        Thread.sleep(2100); // the window is real time
        a.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(a.isFinishing());
        // This press falls within the window of the one before, so the activity finishes.
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    private static Fragment content(MainActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static String type(MainActivity a) {
        // requireArguments throws if the fragment was created without arguments.
        return content(a).requireArguments().getString("type");
    }

    private static String title(MainActivity a) {
        return ((TextView) a.findViewById(R.id.toolbar_title)).getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Consumes the next started activity; item_id defaults to 0 when absent.
     */
    private static void assertOpened(MainActivity a, String type, long id) {
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(ShowItemDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(type, intent.getStringExtra("item_type"));
        assertEquals(id, intent.getLongExtra("item_id", 0));
    }

    /** Taps the drawer row of the menu item, as a user does. */
    private static void tap(View view, int id) {
        // Walks the drawer's views depth first and clicks each menu row with the id; idling the
        // main looper then runs the work the click posts.
        if (view instanceof NavigationMenuItemView
                && ((NavigationMenuItemView) view).getItemData().getItemId() == id) {
            view.performClick();
            shadowOf(getMainLooper()).idle();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) tap(((ViewGroup) view).getChildAt(i), id);
        }
    }

    /** Runs the drawer's slide animation, which a real screen runs while drawing. */
    private static void settle(DrawerLayout drawer) {
        // Fifty steps of 20 ms give one second of looper time, with computeScroll moving the
        // drawer after each step.
        for (int i = 0; i < 50; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
    }
}
