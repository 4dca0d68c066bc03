/*
 * Shows the page whose link is stored in the session preferences under AppConstants.linkKey, with
 * the link as the title. The link is read again in onCreate, onCreateView and onViewCreated.
 * onViewCreated wires the back button, the page client and the progress client, each given this
 * fragment, and enables JavaScript. onResume runs after view creation; it clears the web history
 * and loads the link, so each return to the fragment starts the page over.
 */
package app.feed;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import android.support.v4.app.Fragment;
import app.helpers.AppConstants;
import app.listeners.PageFragment;
import app.prefs.SessionPrefs;

import com.pocket.news.R;

public class WebViewFragment extends Fragment implements PageFragment {
    public Activity activity;

    public WebView webView;
    public ProgressBar progressBar;
    public WebSettings webSettings;
    public TextView titleView;
    public ProgressBar pageProgressBar;
    public ImageButton backButton;
    /**
     * Empty until onCreate reads the link from the preferences.
     */
    public String url = "";

    // Resume callback: reloads the saved link.
    @Override
    public void onResume() {
        super.onResume();
        // Clearing first leaves no earlier pages to go back to from this load.
        webView.clearHistory();
        webView.loadUrl(url);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        url = SessionPrefs.getInstance(getActivity()).getString(AppConstants.linkKey);
        Log.d("WebViewFragment", "onCreateView:123");
        return inflater.inflate(R.layout.fragment_web_view, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Log.d("WebViewFragment", "onViewCreated:123");
        url = SessionPrefs.getInstance(getActivity()).getString(AppConstants.linkKey);
        backButton = view.findViewById(R.id.ib_back);
        progressBar = view.findViewById(R.id.mProgressBar);
        pageProgressBar = view.findViewById(R.id.pageProgressBar);
        webView = view.findViewById(R.id.webView);
        titleView = view.findViewById(R.id.tv_title);
        // The title shows the raw link text.
        titleView.setText(url);
        backButton.setOnClickListener(new WebBackClickListener(this));
        webView.setWebViewClient(new ArticleWebViewClient(this));
        webView.setWebChromeClient(new ProgressWebChromeClient(this));
        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // A cached copy is used whenever present, even if expired; the network is used only when
        // nothing is cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        Log.d("WebViewFragment", "onCreate:123");
        url = SessionPrefs.getInstance(getActivity()).getString(AppConstants.linkKey);
    }


}
