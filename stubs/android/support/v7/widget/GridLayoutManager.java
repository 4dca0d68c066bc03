// Stand-in for the support GridLayoutManager: rows of spanCount columns, sized by an optional SpanSizeLookup.
package android.support.v7.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    int zSpan;
    SpanSizeLookup zLookup;

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        zSpan = spanCount;
    }

    public void setSpanSizeLookup(SpanSizeLookup lookup) {
        zLookup = lookup;
        if (zRv != null) {
            zRv.zSizes.clear();
            zRv.requestLayout();
        }
    }

    public abstract static class SpanSizeLookup {
        public abstract int getSpanSize(int position);
    }
}
