/*
 * Feeds WebView progress, 0 to 100, into pageProgressBar. It only ever hides progressBar;
 * ArticleWebViewClient shows it again at each page start.
 */
package app.feed;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/** Shows WebViewFragment's load progress; the spinner goes once half the page is in. */
public class ProgressWebChromeClient extends WebChromeClient {

    public final WebViewFragment fragment;

    public ProgressWebChromeClient(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        fragment.pageProgressBar.setProgress(newProgress);
        // Strictly above 50: a report of exactly 50 keeps the spinner, and 51 hides it.
        if (newProgress > 50) {
            fragment.progressBar.setVisibility(View.GONE);
        }
    }
}
