package v6;

public final class d_2 {
    public static String a() {
        // Fixed string; every call returns the same value.
        return "okhttp/3.10.0";
    }
}
