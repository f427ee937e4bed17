package u6;

import java.io.Closeable;
import java.util.Objects;

import javax.annotation.Nullable;

public abstract class b0_2 implements Closeable {
    /**
     * contentType is accepted but not kept; b() returns contentLength as given, without checking
     * it against the source.
     */
    public static b0_2 k(
            @Nullable final okhttp3.MediaType contentType, final long contentLength, final okio.BufferedSource source) {

        Objects.requireNonNull(source, "source == null");
        return new b0_2() {
            @Override public long b() {
                return contentLength;
            }

            @Override public okio.BufferedSource s() {
                return source;
            }
        };
    }

    public static b0_2 n(
            @Nullable final okhttp3.MediaType contentType, final byte[] content) {
        // The length comes from the array itself, so b() always matches the bytes in the buffer.
        okio.Buffer buffer = new okio.Buffer().write(content);
        return k(contentType, content.length, buffer);
    }

    public abstract long b();

    public abstract okio.BufferedSource s();

    @Override public void close() {
        okhttp3.internal.Util.closeQuietly(s());
    }
}
