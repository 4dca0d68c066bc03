/*
 * Shows the Instagram login page in a WebView inside a dialog and watches every page load. Loads
 * outside the redirect address go ahead normally. The first one that starts with it closes the
 * dialog and hands the token, or null, to the listener.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pocket.news.R;

import app.listeners.MessageListener;

/** Instagram's login page in a WebView; the access token of its redirect goes to the listener. */
public class InstagramDialog extends Dialog {
    public final MessageListener listener;
    public final String redirectUri;
    public final WebView webView;

    public InstagramDialog(Activity activity, MessageListener listener) {
        super(activity);
        this.listener = listener;
        redirectUri = activity.getString(R.string.instagram_redirect_uri);
        webView = new WebView(activity);
        webView.getSettings().setJavaScriptEnabled(true);
        // The client is set before loadUrl, so even the first navigation passes through
        // RedirectClient.
        webView.setWebViewClient(new RedirectClient());
        webView.loadUrl(activity.getString(R.string.instagram_auth_url));
        setContentView(webView);
    }

    /** Catches the redirect: "...#access_token=TOKEN" gives TOKEN, an error gives null. */
    class RedirectClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (!url.startsWith(redirectUri)) {
                return false;
            }
            String token = null;
            int start = url.indexOf("access_token=");
            if (start >= 0) {
                // Takes the text after the marker up to the first "&"; for "#access_token=abc&x=1"
                // that gives "abc".
                token = url.substring(start + "access_token=".length()).split("&")[0];
            }
            dismiss();
            listener.onMessage(token);
            // true keeps the WebView from loading the redirect address itself.
            return true;
        }
    }
}
