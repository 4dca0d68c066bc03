/*
 * Subclasses get swipe detection by being set as a view's touch listener. onTouch passes every
 * event to a GestureDetector, whose onFling decides which abstract action runs.
 */
package app.common;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Swipe touch listener: a fling to the left calls onPrimaryAction, a fling to the right calls
 * onSecondaryAction (same thresholds as WebViewActivity's fling).
 */
public abstract class ActivityGestureBase implements View.OnTouchListener {

    private final GestureDetector gestureDetector;

    public ActivityGestureBase(Context context) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A fling is rejected when there is no start event, when vertical drift is over
                // 200 px, or when horizontal speed is 200 or less.
                if (e1 == null || Math.abs(e1.getY() - e2.getY()) > 200.0F || Math.abs(velocityX) <= 200.0F)
                    return false;
                float horizontal = e1.getX() - e2.getX();
                // For example, a start x of 400 and an end x of 250 give 150, which is over 120,
                // so onPrimaryAction runs. An end x of 550 gives -150, so onSecondaryAction runs.
                if (horizontal > 120.0F) onPrimaryAction();
                else if (-horizontal > 120.0F) onSecondaryAction();
                else return false;
                return true;
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns the detector's result, so an event counts as consumed only when the detector
        // handled it.
        return gestureDetector.onTouchEvent(event);
    }

    public abstract void onPrimaryAction();

    public abstract void onSecondaryAction();
}
