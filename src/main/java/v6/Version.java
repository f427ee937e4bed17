/*
 * Returns a fixed user-agent string that is not computed at runtime.
 */
package v6;

public final class Version {
    public static String userAgent() {
        return "okhttp/3.10.0";
    }
}
