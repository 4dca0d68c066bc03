// Stand-in for the support GridLayoutManager: rows of spanCount columns, sized by an optional SpanSizeLookup.
package android.support.v7.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    int mSpanCount;
    SpanSizeLookup mSpanSizeLookup;

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        // A span count below 1 acts as 1; the real class throws.
        mSpanCount = spanCount;
    }

    public void setSpanSizeLookup(SpanSizeLookup lookup) {
        mSpanSizeLookup = lookup;
        if (mRecyclerView != null) {
            mRecyclerView.mRowSizes.clear();
            mRecyclerView.requestLayout();
        }
    }

    public abstract static class SpanSizeLookup {
        public abstract int getSpanSize(int position);
    }
}
