/*
 * Holds one int constant, firstString; as a compile-time constant, its value is copied into each
 * class that reads it.
 */
package app.resources;

public final class StringIds {
    public static final int firstString = 2131689472;
}
