/*
 * Draws a pinned date header over a RecyclerView. On each draw it walks back from the top visible
 * row to the nearest header row, then inflates, measures and fills a fresh header view through the
 * ImageAdapter. It draws that header at the top, or pushes it up when the row touching its bottom
 * is the next header. fixLayoutSize stores the measured height in headerHeight, which the
 * HeaderTouchFilter registered in the constructor uses.
 */
package app.gallery;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

    /**
     * Every use casts this to ImageAdapter, so any other implementation throws ClassCastException
     * on the first draw.
     */
    public HeaderAdapter adapter;
    /**
     * Zero until the first header is measured.
     */
    public int headerHeight;

    /**
     * Only the touch filter is registered here. The decoration itself still has to be added to the
     * RecyclerView by the caller.
     */
    public StickyHeaderDecoration(RecyclerView recyclerView, HeaderAdapter adapter) {
        this.adapter = adapter;

        // Intercept touches that land on the sticky header
        recyclerView.addOnItemTouchListener(new HeaderTouchFilter(this));
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The first attached child is taken as the top visible row. With no children, nothing is
        // drawn.
        final View topChild = parent.getChildAt(0);

        if (topChild == null) {
            return;
        }

        final int topChildPosition = parent.getChildAdapterPosition(topChild);

        // A child with no adapter position is skipped for this frame.
        if (topChildPosition == RecyclerView.NO_POSITION) {
            return;
        }

        int currentHeaderPosition = topChildPosition;

        // Walks back to the nearest header. For example, with the top row at 5 and headers at 0
        // and 3, positions 5, 4 and 3 are checked and the walk stops at 3. If no header is found,
        // it falls back to 0 and uses that item's date.
        while (((ImageAdapter) adapter).getItemViewType(currentHeaderPosition) != RECYCLER_VIEW_TYPE) {
            currentHeaderPosition -= 1; // Decrement header position

            // If found none
            if (currentHeaderPosition < 0) {
                currentHeaderPosition = 0;
                break;
            }
        }

        // A new header view is inflated on every draw, and nothing is cached.
        final View currentHeader = getHeaderViewForItem(parent, currentHeaderPosition);
        fixLayoutSize(parent, currentHeader);

        // The header is laid out from the top, so its bottom equals headerHeight.
        final View childInContact = getChildInContact(parent, currentHeader.getBottom());

        if (childInContact == null) {
            return;
        }

        final int adapterPosition = parent.getChildAdapterPosition(childInContact);
        boolean isChildInContactAHeader = ((ImageAdapter) adapter).getItemViewType(adapterPosition) == RECYCLER_VIEW_TYPE;

        // When the next header reaches the pinned one, the pinned header is drawn shifted up so it
        // is pushed off rather than overlapped.
        if (isChildInContactAHeader) {
            moveHeader(c, currentHeader, childInContact);
            return;
        }

        // Otherwise the header is drawn at the top of the list.
        drawHeader(c, currentHeader);
    }

    private View getHeaderViewForItem(RecyclerView parent, int headerPosition) {
        ImageAdapter imageAdapter = (ImageAdapter) adapter;
        View headerView = LayoutInflater.from(parent.getContext())
                .inflate(imageAdapter.getHeaderLayout(headerPosition), parent, false);
        imageAdapter.setHeaderDate(headerView, headerPosition);
        return headerView;
    }

    /**
     * The width is fixed to the parent's width and the height is left unspecified, so the header
     * takes its natural height. Padding and the header's LayoutParams are applied through
     * getChildMeasureSpec.
     */
    private void fixLayoutSize(ViewGroup parent, View view) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);

        int childWidth = ViewGroup.getChildMeasureSpec(widthSpec,
                parent.getPaddingLeft() + parent.getPaddingRight(),
                view.getLayoutParams().width);

        int childHeight = ViewGroup.getChildMeasureSpec(heightSpec,
                parent.getPaddingTop() + parent.getPaddingBottom(),
                view.getLayoutParams().height);


        view.measure(childWidth, childHeight);

        // The assignment inside the call records the measured height in headerHeight for the touch
        // filter.
        view.layout(0, 0, view.getMeasuredWidth(), headerHeight = view.getMeasuredHeight());
    }

    /**
     * Returns the first child from the top that spans the given contact point, or null.
     */
    private View getChildInContact(RecyclerView parent, int contactPoint) {
        View childInContact = null;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // A child matches when top <= contactPoint < bottom. With a contact point of 60, a
            // child spanning 50 to 110 matches, but one spanning 0 to 60 does not.
            if (child.getBottom() > contactPoint) {
                if (child.getTop() <= contactPoint) {
                    childInContact = child;
                    break;
                }
            }
        }
        return childInContact;
    }

    /**
     * Properly translate the canvas to not collide with given view
     */
    private void moveHeader(Canvas c, View currentHeader, View nextHeader) {
        c.save();
        // The shift places the header's bottom on the next header's top. With a header height of
        // 60 and a next-header top of 40, the canvas moves by -20.
        c.translate(0, nextHeader.getTop() - currentHeader.getHeight());
        currentHeader.draw(c);
        c.restore();
    }

    private void drawHeader(Canvas c, View header) {
        c.save();
        // A zero translation keeps the header at the canvas origin.
        c.translate(0, 0);
        header.draw(c);
        c.restore();
    }

    /**
     * View type of header rows
     */
    private static final int RECYCLER_VIEW_TYPE = 1;


    /**
     * Marks the adapter that supplies the sticky headers.
     */

    public interface HeaderAdapter {}
}
