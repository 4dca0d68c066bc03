package app.gallery;

import android.support.v7.widget.GridLayoutManager;

import com.customgallery.galleryapp.GalleryAct;

/**
 * Span lookup for the activity's grid. For each position it asks the activity's adapter for the
 * view type.
 */
public class GallerySpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final GalleryAct activity;

    public GallerySpanSizeLookup(GalleryAct activity) {
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int position) {
        // Items of type 0 take one column, all others the full row
        int spanSize = 1;
        // Must equal the grid's span count so that rows of other types fill exactly one row.
        // GridLayoutManager rejects a span size larger than its span count.
        int fullRow = 3;
        if (GalleryAct.getAdapter(activity).getItemViewType(position) != 0) {
            spanSize = fullRow;
        }

        return spanSize;
    }
}
