/*
 * Checks the actions on an item's details screen, opening a video from its list and downloading a
 * research. Rows are inserted with sql, a details screen is reached through DetailsTest's helpers,
 * and each action is judged by the intent the activity then starts, as Robolectric records it.
 * Share and email go through a chooser, whose inner intent sent unwraps; the map needs a fake maps
 * activity registered before it is tapped; the research download is checked through the shadow
 * DownloadManager and the last permission request.
 */
package com.telroro.telroro.views.activities;

import static app.details.DetailsTest.details;
import static app.details.DetailsTest.startApp;
import static app.details.DetailsTest.tapFirstRow;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static support.TestApp.await;
import static support.TestApp.sql;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.view.ViewGroup;
import com.telroro.telroro.R;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

/** Jobs 8, 9 and 10: acting on an item's details, opening a video, downloading a research. */
@RunWith(RobolectricTestRunner.class)
public class ItemActionsTest {

    /**
     * Gives null when the click starts no activity.
     */
    private static Intent tap(Activity d, int view) {
        d.findViewById(view).performClick();
        return shadowOf(d).getNextStartedActivity();
    }

    /**
     * Fails unless the intent is a chooser, then returns the intent wrapped inside it.
     */
    private static Intent sent(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void detailsShareTheirLinkAndReachTheEstablishment() throws Exception {
        sql("INSERT INTO drug_categories (id, name) VALUES (3, 'Cardiac drugs')");
        sql("INSERT INTO articles (id, major_id, title, body) VALUES (10, 3, 'Heart health', 'Walk')");
        sql("INSERT INTO news (id, major_id, title, body) VALUES (11, 3, 'New clinic', 'Opened')");
        // The phone carries a "-8" suffix, and the lat and lng feed the map link checked below.
        sql("INSERT INTO establishments (id, type, name, phone, email, website, facebook, twitter, lat, lng) VALUES (8, 3, 'Al Thawra',"
                + " '777123456-8', 'info@thawra.example', 'https://thawra.example', 'https://facebook.com/thawra', 'https://twitter.com/thawra', 15.35, 44.2)");

        Intent share = sent(tap(details(R.id.nav_articles, 0, "articles", "|Heart health|"), R.id.share_btn));
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text is a portal link built from the list type and the item id, 10 here.
        assertEquals("https://portal.example/articles/10", share.getStringExtra(Intent.EXTRA_TEXT));
        share = sent(tap(details(R.id.nav_news, 0, "news", "|New clinic|"), R.id.share_btn));
        assertEquals("https://portal.example/news/11", share.getStringExtra(Intent.EXTRA_TEXT));

        // Tab 1 of establishments lists type 3, where establishment 8 belongs.
        Activity d = details(R.id.nav_establishments, 1, "establishments", "|Al Thawra|");
        Intent dial = tap(d, R.id.phone);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Only the part of the phone before the dash is dialled: 777123456.
        assertEquals(Uri.parse("tel:777123456"), dial.getData());
        Intent mail = sent(tap(d, R.id.email));
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Uri.parse("mailto:info@thawra.example"), mail.getData());
        // Each of the three links opens its stored URL unchanged.
        for (int link : new int[] {R.id.website, R.id.facebook, R.id.twitter}) {
            Intent view = tap(d, link);
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(link == R.id.website ? "https://thawra.example" : link == R.id.facebook
                    ? "https://facebook.com/thawra" : "https://twitter.com/thawra", view.getDataString());
        }
        // The map opens in Google Maps, once it is installed.
        ComponentName maps = new ComponentName("com.google.android.apps.maps", "Maps");
        IntentFilter geo = new IntentFilter(Intent.ACTION_VIEW);
        geo.addCategory(Intent.CATEGORY_DEFAULT);
        geo.addDataScheme("geo");
        // Registers an activity answering geo VIEW intents under the maps package, so the map
        // click can resolve to it.
        shadowOf(d.getPackageManager()).addActivityIfNotPresent(maps);
        shadowOf(d.getPackageManager()).addIntentFilterForActivity(maps, geo);
        ((ViewGroup) d.findViewById(R.id.map)).getChildAt(0).performClick();
        Intent map = shadowOf(d).getNextStartedActivity();
        // The URI puts lat and lng in both the path and the query, followed by the name as its
        // label.
        assertEquals(Uri.parse("geo:15.35,44.2?q=15.35,44.2 (Al Thawra)"), map.getData());
        // The intent is pinned to the maps package rather than left to a chooser.
        assertEquals(maps.getPackageName(), map.getPackage());
    }

    @Test
    public void aVideoOpensItsUrlInAViewer() {
        sql("INSERT INTO videos (id, title, url) VALUES (3, 'Heart surgery', 'https://video.example/watch?v=abc')");
        MainActivity a = startApp();
        tapFirstRow(a, R.id.nav_videos, 0);
        // The video may start after the tap returns, so the check waits for it.
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent view = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://video.example/watch?v=abc", view.getDataString());
    }

    @Test
    public void aResearchDownloadsAfterTheStoragePermission() {
        sql("INSERT INTO researches (id, title, approved) VALUES (6, 'Malaria study', 1)");
        MainActivity a = startApp();
        // The shadow records every download request, so its count shows whether a download was
        // enqueued.
        ShadowDownloadManager downloads = shadowOf((DownloadManager) a.getSystemService(Context.DOWNLOAD_SERVICE));
        // Without the permission it is asked for, and nothing downloads.
        tapFirstRow(a, R.id.nav_researches, 0);
        // The first tap, without the permission, only requests WRITE_EXTERNAL_STORAGE.
        assertArrayEquals(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(a).getLastRequestedPermission().requestedPermissions);
        assertEquals(0, downloads.getRequestCount());

        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Once the permission is granted, the same tap enqueues request 0.
        tapFirstRow(a, R.id.nav_researches, 0);
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(0));
        // The download URL is built from the research id, 6, and the file keeps the title as its
        // name in the public Downloads directory.
        assertEquals(Uri.parse("https://medportal.example/media/researches/6"), request.getUri());
        assertEquals("Malaria study", request.getTitle());
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Malaria study").getPath(),
                request.getDestination().getPath());
        assertEquals(a.getString(R.string.downloading), ShadowToast.getTextOfLatestToast());
    }
}
