package u6;

import javax.annotation.Nullable;

public interface b_2 {
    /**
     * This default returns null for every request.
     */
    b_2 a = new b_2() {
        @Override
        public okhttp3.Request a(okhttp3.Route request, okhttp3.Response chain) {
            return null;
        }
    };

    @Nullable okhttp3.Request a(okhttp3.Route requestLocation, okhttp3.Response chain);

}
