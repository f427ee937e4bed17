/*
 * Exercises SynchronizationModel against the app's real database. One test runs a full sync
 * through startSync against a local SyncServer that serves a prepared JSON file, and the others
 * call processResponse directly to check upserts, deletes, the stored last_update and the cleanup
 * of sponsor logos. Database writes finish after the call returns, so a check that something was
 * written polls with TestApp.await, while a check that something was not written waits a fixed
 * settle pause first. The helper one reads the first column of the first row of a query through a
 * new DatabaseHelper.
 */
package app.sync;

import static org.junit.Assert.*;

import android.database.Cursor;
import app.sponsors.SponsorImages;
import com.telroro.telroro.TelroRo;
import com.telroro.telroro.database.DatabaseHelper;
import com.telroro.telroro.models.network.KeyValueStore;
import java.io.File;
import java.nio.file.Files;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.server.SyncServer;
import support.TestApp;

@RunWith(RobolectricTestRunner.class)
public class SynchronizationModelTest {
    /**
     * Holds the sync.json file the server answers from, and is removed after each test.
     */
    @Rule public TemporaryFolder temp = new TemporaryFolder();

    /**
     * Gives null when the query has no rows; the cursor is closed by the try-with-resources block.
     */
    private static String one(String sql) {
        try (Cursor c = new DatabaseHelper(TelroRo.instance).getWritableDatabase().query(sql)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /** Saves and deletes run on background threads; gives a write that should not happen time to show. */
    private static void settle() throws InterruptedException {
        // A fixed pause rather than a poll, because when nothing should change there is no
        // condition to wait for.
        Thread.sleep(300);
    }

    @Test
    public void syncsInRoundsUntilTheServerHasNoMore() throws Exception {
        // 23 changes: more than one page (SyncServer.PAGE), so a second round must ask from the stored last_update.
        JSONArray governorates = new JSONArray();
        for (int i = 1; i <= 21; i++) {
            // The day is zero-padded, so the dates sort as text in the same order as by day.
            governorates.put(new JSONObject().put("id", i).put("name", "g" + i).put("updated_at", String.format("2024-01-%02d", i)));
        }
        JSONObject data = new JSONObject()
                .put("tables", new JSONObject().put("governorates", governorates).put("images", new JSONArray()
                        .put(new JSONObject().put("id", 1).put("image", "logo.png").put("updated_at", "2024-02-01"))))
                .put("deletes", new JSONObject().put("specialties", new JSONArray()
                        .put(new JSONObject().put("id", 9).put("deleted_at", "2024-01-30"))));
        Files.write(new File(temp.getRoot(), "sync.json").toPath(), data.toString().getBytes("UTF-8"));
        // The row must exist before the sync for the delete of id 9 to have something to remove.
        TestApp.sql("INSERT INTO specialties (id, name) VALUES (9, 'gone')");

        SyncServer server = new SyncServer(temp.getRoot());
        // Kept so that the finally block can restore the property after the property has pointed
        // the sync at the local server.
        String before = System.getProperty("telroro.server");
        System.setProperty("telroro.server", server.url());
        try {
            new SynchronizationModel().startSync();
            File logo = new File(new SponsorImages().getImagesDirPath(), "logo.png");
            // Each condition covers one part of the sync: the server's last answer says no further
            // round, all 21 governorates are stored, specialty 9 is gone and the logo was
            // downloaded with content.
            TestApp.await(() -> server.lastAnswer != null && !server.lastAnswer.optBoolean("should_sync_again")
                    && "21".equals(one("SELECT COUNT(*) FROM governorates"))
                    && "0".equals(one("SELECT COUNT(*) FROM specialties WHERE id = 9"))
                    && logo.length() > 0);
            // The stored value is the latest updated_at of all the rows received: 2024-02-01 from
            // the image, not 2024-01-21 from the last governorate.
            assertEquals("2024-02-01", KeyValueStore.INSTANCE.getLastUpdate());
            assertEquals("logo.png", one("SELECT image FROM images WHERE id = 1"));
        } finally {
            System.setProperty("telroro.server", before);
            server.stop();
        }
    }

    @Test
    public void rowsOfKnownTablesAreUpdatedOrInsertedById() throws Exception {
        // created_at is set here so the update below can show that columns left out of the
        // response are kept.
        TestApp.sql("INSERT INTO governorates (id, name, created_at) VALUES (1, 'old', 'c0')");
        new SynchronizationModel().processResponse(new JSONObject()
                // A table of the database that is not in the sync's list is not written.
                .put("room_master_table", new JSONArray().put(new JSONObject().put("id", 7).put("identity_hash", "x")))
                .put("governorates", new JSONArray()
                        .put(new JSONObject().put("id", 1).put("name", "new"))
                        .put(new JSONObject().put("id", 2).put("name", "added")))
                // An empty status is stored as 0, a JSON null as NULL.
                .put("news", new JSONArray().put(new JSONObject().put("id", 5).put("title", "t").put("status", "").put("body", JSONObject.NULL))));

        TestApp.await(() -> "added".equals(one("SELECT name FROM governorates WHERE id = 2"))
                && one("SELECT status FROM news WHERE id = 5") != null);
        // An update changes only the columns sent: created_at stays.
        assertEquals("new|c0|1", one("SELECT name || '|' || created_at || '|' || COUNT(*) FROM governorates WHERE id = 1"));
        // typeof reports integer 0 for the empty status and null for the JSON null body.
        assertEquals("integer 0 null", one("SELECT typeof(status) || ' ' || status || ' ' || typeof(body) FROM news WHERE id = 5"));
        // The room_master_table row should never appear, so the check waits a fixed time instead
        // of polling.
        settle();
        assertEquals("0", one("SELECT COUNT(*) FROM room_master_table WHERE id = 7"));
    }

    @Test
    public void aBadValueUnderOneKeyLeavesTheOthersInEffect() throws Exception {
        TestApp.sql("INSERT INTO governorates (id, name) VALUES (1, 'a'), (2, 'b'), (3, 'c')");
        TestApp.sql("INSERT INTO specialties (id, name) VALUES (1, 'a'), (2, 'b')");
        // should_sync_again holds the string "soon" where a boolean is read; the deletes and
        // last_update under the other keys are still expected to apply.
        new SynchronizationModel().processResponse(new JSONObject()
                .put("should_sync_again", "soon")
                .put("deletes", new JSONObject()
                        .put("governorates", new JSONArray().put(1).put(2))
                        // Only integer ids reach the SQL: this one deletes nothing.
                        .put("specialties", new JSONArray().put("0) OR (1=1")))
                .put("last_update", "2024-06-01 10:00:00"));

        // Read without waiting, so last_update is stored before processResponse returns.
        assertEquals("2024-06-01 10:00:00", KeyValueStore.INSTANCE.getLastUpdate());
        TestApp.await(() -> "1".equals(one("SELECT COUNT(*) FROM governorates")));
        // Ids 1 and 2 were deleted, leaving only id 3.
        assertEquals("3", one("SELECT id FROM governorates"));
        settle();
        // After the pause, both specialties are still there, so the string id deleted nothing.
        assertEquals("2", one("SELECT COUNT(*) FROM specialties"));
    }

    @Test
    public void listedLogosAreKeptAndOthersRemoved() throws Exception {
        File dir = new File(new SponsorImages().getImagesDirPath());
        File kept = new File(dir, "keep.png");
        File stale = new File(dir, "old.png");
        // Distinct one-byte contents show that the kept file is left as it was, not rewritten.
        Files.write(kept.toPath(), new byte[] {1});
        Files.write(stale.toPath(), new byte[] {2});

        new SynchronizationModel().processResponse(new JSONObject().put("sponsors_logos", new JSONArray().put("keep.png")));

        // Checked without waiting, so the unlisted file is removed before processResponse returns.
        assertFalse(stale.exists());
        assertArrayEquals(new byte[] {1}, Files.readAllBytes(kept.toPath()));
    }
}
