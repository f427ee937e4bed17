/*
 * Declares how a response is answered with a follow-up request; NONE answers every response with
 * null.
 */
package u6;

import javax.annotation.Nullable;

public interface Authenticator {
    Authenticator NONE = new Authenticator() {
        @Override
        public okhttp3.Request authenticate(okhttp3.Route route, okhttp3.Response response) {
            return null;
        }
    };

    @Nullable okhttp3.Request authenticate(okhttp3.Route route, okhttp3.Response response);

}
