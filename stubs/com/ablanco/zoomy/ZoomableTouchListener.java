// Stand-in for Zoomy's ZoomableTouchListener (com.ablanco.zoomy.ZoomableTouchListener): a two-finger pinch scales the view, which springs back when released;
// single-finger touches are left to the view (clicks).
package com.ablanco.zoomy;

import android.view.MotionEvent;
import android.view.View;

public class ZoomableTouchListener implements View.OnTouchListener {

    public final ActivityContainer container;
    public final View target;
    public final ZoomyConfig config;
    private float startSpan;
    private boolean zooming;

    /**
     * The interpolator is ignored in this stub, whereas Zoomy uses it to animate the view back
     * after a zoom; here the scale snaps back to 1 at once.
     */
    public ZoomableTouchListener(ActivityContainer container, View target, ZoomyConfig config, android.view.animation.Interpolator interpolator) {
        this.container = container;
        this.target = target;
        this.config = config;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getActionMasked();
        if (event.getPointerCount() >= 2 && action != MotionEvent.ACTION_POINTER_UP) {
            float span = (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
            if (!zooming || action == MotionEvent.ACTION_POINTER_DOWN) {
                zooming = true;
                startSpan = Math.max(span, 1f);
            }
            float scale = Math.max(1f, span / startSpan);
            target.setScaleX(scale);
            target.setScaleY(scale);
            return true;
        }
        if (zooming && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_POINTER_UP)) {
            target.setScaleX(1f);
            target.setScaleY(1f);
            if (action != MotionEvent.ACTION_POINTER_UP) zooming = false;
            return true;
        }
        return zooming;
    }
}
