/*
 * Forwards a click to the host activity's onBackPressed, so the on-screen back button and the
 * system back key take the same path.
 */
package app.feed;

import android.view.View;

/** WebViewFragment's back button: the host's back (MainActivity returns to the centre page). */
public class WebBackClickListener implements View.OnClickListener {

    public final WebViewFragment fragment;

    public WebBackClickListener(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.activity.onBackPressed();
    }
}
