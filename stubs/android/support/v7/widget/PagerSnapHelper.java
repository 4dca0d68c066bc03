// Stand-in for the support PagerSnapHelper: when a scroll settles, the nearest item is brought to the list's start edge.
package android.support.v7.widget;

import android.view.View;

public class PagerSnapHelper {
    public PagerSnapHelper() {
    }

    public void attachToRecyclerView(RecyclerView rv) {
        if (rv == null) return;
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView r, int newState) {
                View first = r.getChildAt(0);
                if (newState != 0 || first == null) return;
                boolean horizontal = r.getLayoutManager() instanceof LinearLayoutManager
                        && ((LinearLayoutManager) r.getLayoutManager()).getOrientation() == LinearLayoutManager.HORIZONTAL;
                int start = horizontal ? first.getLeft() - r.getPaddingLeft() : first.getTop() - r.getPaddingTop();
                int size = horizontal ? first.getWidth() : first.getHeight();
                // Aligns the item's start with the list's start; the real helper centers it and
                // also snaps flings.
                int d = -start > size / 2 ? start + size : start;
                if (d != 0) r.scrollBy(horizontal ? d : 0, horizontal ? 0 : d);
            }
        });
    }
}
