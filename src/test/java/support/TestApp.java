package support;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import com.telroro.telroro.TelroRo;
import com.telroro.telroro.database.DatabaseHelper;

import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

/** What the app tests share: rows put into the app's database, and waiting for its background loads. */
public final class TestApp {
    private TestApp() {
    }

    /** Runs one statement on the app's own database, e.g. an INSERT of a row the screens read. */
    public static void sql(String sql, Object... args) {
        // Opens a new helper on each call; the statement runs at once on the calling thread.
        new DatabaseHelper(TelroRo.instance).getWritableDatabase().execSQL(sql, args);
    }

    /** Idles the main looper until the condition holds; the loads run in AsyncTasks on real threads. */
    public static void await(BooleanSupplier condition) {
        // Ten seconds at most, polling every 10 ms; the AssertionError on timeout is what
        // awaitRows catches.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the loads started so far: AsyncTask runs its tasks one after another, so one queued now runs last. */
    public static void awaitLoads() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        AsyncTask.execute(done::countDown);
        done.await();
        // Idles after the latch so results those loads posted to the main looper are delivered.
        shadowOf(getMainLooper()).idle();
    }
}
