/*
 * Each constant copies the matching R.layout id, so callers read the same int through this class.
 */
package app.gallery;

/**
 * Layout ids, taken from the generated R.
 */
public final class LayoutIds {

    public static final int image_list = R.layout.image_list;

    public static final int item_category = R.layout.item_category;

    public static final int layout_rv_header = R.layout.layout_rv_header;
}
