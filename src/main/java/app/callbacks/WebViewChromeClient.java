/*
 * Drives the page progress bar from the WebView's loading progress and shows the page early: once
 * progress passes 50, the WebView appears and progressBar is hidden.
 */
package app.callbacks;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.app.pocketnews.Activity.WebViewActivity;

public class WebViewChromeClient extends WebChromeClient {

    public final WebViewActivity activity;

    public WebViewChromeClient(WebViewActivity act) {
        this.activity = act;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        activity.pageProgressBar.setProgress(newProgress);
        if (newProgress > 50) {
            activity.webView.setVisibility(View.VISIBLE);
            activity.progressBar.setVisibility(View.GONE);
        }
    }
}
