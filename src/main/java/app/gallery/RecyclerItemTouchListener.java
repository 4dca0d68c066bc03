/*
 * Item touch listener that turns taps and long presses on RecyclerView rows into
 * OnItemClickListener calls. Taps are reported from onInterceptTouchEvent. Long presses are
 * reported from the onLongPress of LongPressGestureListener, which shares this listener's
 * clickListener field.
 */
package app.gallery;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class RecyclerItemTouchListener implements RecyclerView.OnItemTouchListener {

    public OnItemClickListener clickListener;
    public GestureDetector gestureDetector;

    public RecyclerItemTouchListener(Context context, RecyclerView view, OnItemClickListener listener) {
        clickListener = listener;
        // The detector keeps the gesture state across calls, so one instance must be reused for
        // every event of a gesture.
        gestureDetector = new GestureDetector(context, new LongPressGestureListener(this, view));
    }

    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent event) {
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent event) {
        View child = view.findChildViewUnder(event.getX(), event.getY());
        // A tap on a child is reported as a click and consumed
        if (child != null && clickListener != null && gestureDetector.onTouchEvent(event)) {
            clickListener.onItemClick(child, view.getChildAdapterPosition(child));
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    /**
     * Positions come from getChildAdapterPosition and may be RecyclerView.NO_POSITION.
     */
    public interface OnItemClickListener {

        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
}
