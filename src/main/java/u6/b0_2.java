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
            @Nullable final u_2 contentType, final long contentLength, final e7.e_2 source) {

        Objects.requireNonNull(source, "source == null");
        return new b0_2() {
            @Override public long b() {
                return contentLength;
            }

            @Override public e7.e_2 s() {
                return source;
            }
        };
    }

    public static b0_2 n(
            @Nullable final u_2 contentType, final byte[] content) {
        // The length comes from the array itself, so b() always matches the bytes in the buffer.
        e7.c_2 buffer = new e7.c_2().O(content);
        return k(contentType, content.length, buffer);
    }

    public abstract long b();

    public abstract e7.e_2 s();

    @Override public void close() {
        v6.c_2.d(s());
    }
}
