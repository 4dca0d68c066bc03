/*
 * Switches the web view screen's loading state around each page load. A starting page hides the
 * WebView and shows both progress bars. A finished page shows the WebView and hides progressBar.
 */
package app.callbacks;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.app.pocketnews.Activity.WebViewActivity;

public class WebViewPageClient extends WebViewClient {

    public final WebViewActivity activity;

    public WebViewPageClient(WebViewActivity act) {
        this.activity = act;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Clearing the history after each load stops WebView back navigation from returning to
        // earlier pages.
        activity.webView.clearHistory();
        activity.webView.setVisibility(View.VISIBLE);
        activity.progressBar.setVisibility(View.GONE);
        super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        activity.pageProgressBar.setVisibility(View.VISIBLE);
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.webView.setVisibility(View.GONE);
        super.onPageStarted(view, url, favicon);
    }
}
