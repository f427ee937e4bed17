/*
 * Polls until the server's last answer asks for no further round and every row and logo that the
 * server holds is stored, calling the main looper in between so posted work runs. It then opens
 * home from the drawer, waits for the list to fill, and prints the toolbar title, the drawer
 * items, each home row's texts and the saved logo files.
 */
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteDatabase;
import app.sponsors.SponsorImages;
import com.google.android.material.navigation.NavigationView;
import com.telroro.telroro.R;
import com.telroro.telroro.TelroRo;
import com.telroro.telroro.database.DatabaseHelper;
import com.telroro.telroro.views.activities.MainActivity;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubs.server.SyncServer;

/**
 * Starts the app against the sync server stand-in serving stubs/data, lets the sync finish and
 * prints what the screen shows. Not in the default run: mvn -o -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        File data = new File("stubs/data");
        SyncServer server = new SyncServer(data);
        // Set before the activity starts and cleared in finally, so later tests in the same JVM do
        // not see it.
        System.setProperty("telroro.server", server.url());
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

            // Everything the server holds, as one answer: the rows and logos the sync must leave.
            JSONObject all = SyncServer.answer(new JSONObject(new String(Files.readAllBytes(new File(data, "sync.json").toPath()), "UTF-8")), "0", false);
            SupportSQLiteDatabase db = new DatabaseHelper(TelroRo.instance).getWritableDatabase();
            long end = System.currentTimeMillis() + 30_000;
            // All three must hold at once: an answer was sent, it asked for no further round, and
            // every expected row and logo is stored; an answer with should_sync_again true keeps
            // the loop going.
            while (!(server.lastAnswer != null && !server.lastAnswer.getBoolean("should_sync_again") && stored(db, all))) {
                // After 30 s the test fails with the last answer in its message, so a stalled sync
                // shows what the server sent last.
                if (System.currentTimeMillis() > end) throw new AssertionError("sync did not finish; last answer: " + server.lastAnswer);
                // Idling runs the work posted to the main thread, and the sleep leaves background
                // threads time to progress.
                shadowOf(getMainLooper()).idle();
                Thread.sleep(50);
            }
            System.out.println("sync done, last_update " + server.lastAnswer.getString("last_update"));

            // The home list was read before the sync; opening home from the drawer reads it again.
            NavigationView nav = activity.findViewById(R.id.nav_view);
            nav.getMenu().performIdentifierAction(R.id.nav_home, 0);
            RecyclerView rows = null;
            end = System.currentTimeMillis() + 10_000;
            // Polls for up to 10 s until the list exists and has children; on timeout it carries
            // on and prints whatever is there.
            while (System.currentTimeMillis() < end && (rows == null || rows.getChildCount() == 0)) {
                shadowOf(getMainLooper()).idle();
                Thread.sleep(50);
                rows = activity.findViewById(R.id.recyclerView);
            }

            System.out.println("title: " + ((TextView) activity.findViewById(R.id.toolbar_title)).getText());
            Menu menu = nav.getMenu();
            for (int i = 0; i < menu.size(); i++) {
                System.out.println("drawer: " + menu.getItem(i).getTitle() + (menu.getItem(i).isChecked() ? " (checked)" : ""));
            }
            // rows may still be null after the timeout, and then no home rows are printed.
            for (int i = 0; rows != null && i < rows.getChildCount(); i++) {
                List<String> texts = new ArrayList<>();
                texts(rows.getChildAt(i), texts);
                System.out.println("home row: " + String.join(" | ", texts));
            }
            System.out.println("sponsor logos: " + String.join(", ", new File(new SponsorImages().getImagesDirPath()).list()));
        } finally {
            System.clearProperty("telroro.server");
            server.stop();
        }
    }

    /** Whether every row of the answer is in the database and every logo in the images folder. */
    private static boolean stored(SupportSQLiteDatabase db, JSONObject all) throws Exception {
        // Each key whose value is an array names a table; its ids are checked with one COUNT
        // query, so ids 1, 2 and 3 must give a count of 3.
        for (Iterator<String> it = all.keys(); it.hasNext(); ) {
            String table = it.next();
            JSONArray rows = all.optJSONArray(table);
            // Keys without an array are skipped, and the logo list is checked as files below.
            if (rows == null || table.equals("sponsors_logos")) continue;
            List<String> ids = new ArrayList<>();
            for (int i = 0; i < rows.length(); i++) ids.add(rows.getJSONObject(i).getString("id"));
            try (Cursor c = db.query("SELECT COUNT(*) FROM " + table + " WHERE id IN (" + String.join(",", ids) + ")")) {
                // An empty cursor or a count below the number of ids means these rows are not
                // stored yet.
                if (!c.moveToFirst() || c.getInt(0) != ids.size()) return false;
            }
        }
        // getJSONArray throws when the answer has no sponsors_logos, and the exception ends the
        // test.
        JSONArray logos = all.getJSONArray("sponsors_logos");
        for (int i = 0; i < logos.length(); i++) {
            if (!new File(new SponsorImages().getImagesDirPath(), logos.getString(i)).exists()) return false;
        }
        return true;
    }

    /**
     * Walks depth-first and collects the texts in child order; empty TextViews add nothing.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
