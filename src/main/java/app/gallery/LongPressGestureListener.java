/*
 * Gesture callbacks for RecyclerItemTouchListener. onSingleTapUp returning true makes the
 * GestureDetector report a tap, which RecyclerItemTouchListener turns into a click. onLongPress
 * finds the row under the press and reports it to the listener's clickListener with its adapter
 * position.
 */
package app.gallery;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class LongPressGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final RecyclerItemTouchListener listener;
    public final RecyclerView recyclerView;

    public LongPressGestureListener(RecyclerItemTouchListener touchListener, RecyclerView view) {
        listener = touchListener;
        recyclerView = view;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        return true;
    }

    @Override
    public void onLongPress(MotionEvent event) {
        // A press between rows or below the last row finds no child and is ignored.
        View child = recyclerView.findChildViewUnder(event.getX(), event.getY());
        if (child != null) {
            RecyclerItemTouchListener.OnItemClickListener clickListener = listener.clickListener;
            if (clickListener != null) {
                // The position can be RecyclerView.NO_POSITION (-1) while the adapter position is
                // not yet known, such as during a layout update.
                clickListener.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
            }
        }
    }
}
