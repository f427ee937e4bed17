/*
 * Declares three int constants read by other classes; as compile-time constants, their values are
 * inlined into each reader.
 */
package app.resources;

public final class ViewIds {
    public static final int firstView = 2131361794;
    public static final int secondView = 2131361824;
    public static final int thirdView = 2131361836;
}
