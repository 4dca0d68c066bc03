/*
 * Touch listener that claims every touch event whose y coordinate lies at or above the bottom of
 * the sticky header drawn by StickyHeaderDecoration.
 */
package app.gallery;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;

public class HeaderTouchFilter implements RecyclerView.OnItemTouchListener {
    public final StickyHeaderDecoration decoration;

    public HeaderTouchFilter(final StickyHeaderDecoration decoration) {
        this.decoration = decoration;
    }

    /**
     * headerHeight stays 0 until the decoration first measures a header, so before that only
     * touches at y 0 or above are claimed.
     */
    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // Intercept touch on header
        return e.getY() <= decoration.headerHeight;
    }

    /**
     * Claimed events are passed here and dropped, so touches on the header area reach neither the
     * rows nor the header.
     */
    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
