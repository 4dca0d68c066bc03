/*
 * One R.layout id copied into a constant for this package's callers.
 */
package app.imagepreview;

/**
 * Layout ids, taken from the generated R.
 */
public final class LayoutIds {

    public static final int item_preview = R.layout.item_preview;
}
