/*
 * Span lookup for the fragment's grid. For each position it asks the fragment's adapter for the
 * view type.
 */
package app.gallery;

import android.support.v7.widget.GridLayoutManager;

public class FragmentSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final GalleryFragment fragment;

    public FragmentSpanSizeLookup(GalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        // Items of type 0 take one column, all others the full row
        int spanSize = 1;
        // Must equal the grid's span count so that rows of other types fill exactly one row.
        // GridLayoutManager rejects a span size larger than its span count.
        int fullRow = 3;
        if (GalleryFragment.getAdapter(fragment).getItemViewType(position) != 0) {
            spanSize = fullRow;
        }

        return spanSize;
    }
}
