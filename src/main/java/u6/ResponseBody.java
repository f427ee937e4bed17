package u6;

import java.io.Closeable;
import java.util.Objects;

import javax.annotation.Nullable;

public abstract class ResponseBody implements Closeable {
    /**
     * contentType is accepted but not kept; contentLength() returns contentLength as given,
     * without checking it against the source.
     */
    public static ResponseBody create(
            @Nullable final okhttp3.MediaType contentType, final long contentLength, final okio.BufferedSource source) {

        // This fails when the body is created, not later when source() is first read.
        Objects.requireNonNull(source, "source == null");
        return new ResponseBody() {
            @Override public long contentLength() {
                return contentLength;
            }

            @Override public okio.BufferedSource source() {
                return source;
            }
        };
    }

    /**
     * For example, a 5-byte array gives contentLength() 5 and a buffer holding those same 5 bytes.
     */
    public static ResponseBody create(
            @Nullable final okhttp3.MediaType contentType, final byte[] content) {
        // The length comes from the array itself, so contentLength() always matches the bytes in
        // the buffer.
        okio.Buffer buffer = new okio.Buffer().write(content);
        return create(contentType, content.length, buffer);
    }

    public abstract long contentLength();

    public abstract okio.BufferedSource source();

    /**
     * Closing the body closes its source. close() declares no checked exception.
     */
    @Override public void close() {
        okhttp3.internal.Util.closeQuietly(source());
    }
}
