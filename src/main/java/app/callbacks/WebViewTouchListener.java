/*
 * Passes every touch on the view to the activity's gesture detector and reports the event as
 * consumed only when the detector handled it.
 */
package app.callbacks;

import android.view.MotionEvent;
import android.view.View;

import com.app.pocketnews.Activity.WebViewActivity;

public class WebViewTouchListener implements View.OnTouchListener {

    public final WebViewActivity activity;

    public WebViewTouchListener(WebViewActivity act) {
        this.activity = act;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return WebViewActivity.getGestureDetector(activity).onTouchEvent(event);
    }
}
