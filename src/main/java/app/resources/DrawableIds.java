/*
 * Declares four int constants whose values rise by one from firstDrawable to fourthDrawable;
 * readers inline them at compile time.
 */
package app.resources;

public final class DrawableIds {
    public static final int firstDrawable = 2130837532;
    public static final int fourthDrawable = 2130837535;
    public static final int secondDrawable = 2130837533;
    public static final int thirdDrawable = 2130837534;
}
