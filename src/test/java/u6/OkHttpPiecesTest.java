/*
 * Tests ResponseBody.create, Authenticator.NONE, v6.NamedRunnable and v6.Version. Tracked is a
 * source that records whether it was closed and can throw on close, which lets the tests check
 * that closing a body closes its source and that failures on close are swallowed. NamedRunnable is
 * checked to run under its formatted thread name and to restore the old name, also when execute
 * throws.
 */
package u6;

import static org.junit.Assert.*;

import java.io.IOException;

import org.junit.Test;

import okhttp3.MediaType;
import okio.Buffer;
import okio.ForwardingSource;
import okio.Okio;

public class OkHttpPiecesTest {
    /** A source that records its close, and fails it when told to. */
    static class Tracked extends ForwardingSource {
        final IOException onClose;
        boolean closed;
        Tracked(String text, IOException onClose) {
            // Reads come from an in-memory Buffer holding the text.
            super(new Buffer().writeUtf8(text));
            this.onClose = onClose;
        }
        @Override public void close() throws IOException {
            // closed is set before the throw, so a failing close still counts as closed.
            closed = true;
            if (onClose != null)
                throw onClose;
        }
    }

    @Test
    public void bodiesAuthenticatorNamedRunnableAndVersion() throws Exception {
        ResponseBody bytes = ResponseBody.create(null, new byte[] {1, 2, 3});
        // With no media type, the length comes from the array: 3 bytes.
        assertEquals(3, bytes.contentLength());
        assertArrayEquals(new byte[] {1, 2, 3}, bytes.source().readByteArray());
        Tracked source = new Tracked("hello", null);
        ResponseBody body = ResponseBody.create(MediaType.parse("text/plain"), 5, Okio.buffer(source));
        // The declared length 5 is reported as given, here equal to "hello".
        assertEquals(5, body.contentLength());
        assertEquals("hello", body.source().readUtf8());
        body.close();
        assertTrue(source.closed);

        assertNull(Authenticator.NONE.authenticate(null, null));

        String before = Thread.currentThread().getName();
        String[] ranAs = new String[1];
        // "job %d" with 7 formats to "job 7", the name the thread has while execute runs.
        new v6.NamedRunnable("job %d", 7) {
            @Override protected void execute() { ranAs[0] = Thread.currentThread().getName(); }
        }.run();
        assertEquals("job 7", ranAs[0]);
        assertEquals(before, Thread.currentThread().getName());

        // The v6 user agent must equal okhttp3's own.
        assertEquals(okhttp3.internal.Version.userAgent(), v6.Version.userAgent());
    }

    @Test
    public void errorPaths() {
        Tracked failing = new Tracked("", new IOException());
        // The IOException from the source's close must not escape.
        ResponseBody.create(null, 0, Okio.buffer(failing)).close(); // quietly
        assertTrue(failing.closed);
        try {
            // A null source is rejected at once with NullPointerException.
            ResponseBody.create(null, 0, null);
            fail("null source accepted");
        } catch (NullPointerException expected) {
        }

        String before = Thread.currentThread().getName();
        try {
            new v6.NamedRunnable("failing") {
                @Override protected void execute() { throw new IllegalStateException(); }
            }.run();
            fail("not rethrown");
        } catch (IllegalStateException expected) {
            // The thread name is restored even though execute threw.
            assertEquals(before, Thread.currentThread().getName());
        }
    }
}
