/*
 * Drives WebViewFragment's views straight from WebView load events. The fragment's webView,
 * progressBar and pageProgressBar fields must therefore be set before any URL loads.
 */
package app.feed;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** WebViewFragment's page client: spinners while a page loads, the page once it has finished. */
public class ArticleWebViewClient extends WebViewClient {

    public final WebViewFragment fragment;

    public ArticleWebViewClient(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // This is the only place the web view is made visible, and both bars hide together.
        fragment.webView.setVisibility(View.VISIBLE);
        fragment.progressBar.setVisibility(View.GONE);
        fragment.pageProgressBar.setVisibility(View.GONE);
        super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Every new load shows both bars again, even after an earlier page has finished and the
        // web view is already visible.
        fragment.pageProgressBar.setVisibility(View.VISIBLE);
        fragment.progressBar.setVisibility(View.VISIBLE);
        super.onPageStarted(view, url, favicon);
    }
}
