/*
 * Click handler that finishes WebViewActivity, which closes the web view screen and returns to the
 * previous one.
 */
package app.callbacks;

import android.view.View;

import com.app.pocketnews.Activity.WebViewActivity;

public class WebViewCloseListener implements View.OnClickListener {

    public final WebViewActivity activity;

    public WebViewCloseListener(WebViewActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
