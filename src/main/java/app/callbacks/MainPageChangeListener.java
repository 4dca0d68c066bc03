/*
 * Reacts to page changes in the main pager. Selecting page 2 reloads that page's web view with the
 * link saved in session preferences. The bottom navigation and toolbar show only on page 0 and are
 * hidden on every other page. Scroll callbacks do nothing.
 */
package app.callbacks;

import android.support.v4.view.ViewPager;
import android.view.View;

import app.helpers.AppConstants;
import app.feed.WebViewFragment;
import app.prefs.SessionPrefs;

import com.app.pocketnews.Activity.MainActivity;

public class MainPageChangeListener implements ViewPager.OnPageChangeListener {
    public final MainActivity activity;

    public MainPageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if (position == 2) {
            // refresh the link shown in the web view page
            WebViewFragment webViewFragment = (WebViewFragment) activity.fragments.get(position);
            if (webViewFragment != null) {
                // The view is blanked and its history cleared before the stored link loads. So
                // each visit to this page starts from the link saved at that moment.
                webViewFragment.webView.loadUrl("about:blank");
                webViewFragment.webView.setVisibility(View.VISIBLE);
                webViewFragment.url = SessionPrefs.getInstance(webViewFragment.getActivity()).getString(AppConstants.linkKey);
                // An empty stored link only changes the title text; the empty url is still passed
                // to loadUrl below. getString must not return null here.
                if (webViewFragment.url.equals("")) {
                    webViewFragment.titleView.setText("Article Link Not Available");
                } else {
                    webViewFragment.titleView.setText(webViewFragment.url);
                }
                webViewFragment.webView.clearHistory();
                webViewFragment.webView.loadUrl(webViewFragment.url);
            }
        }
        // Checked for every position, including 2, so page 2 also hides both bars.
        if (position == 0) {
            activity.bottomNavLayout.setVisibility(View.VISIBLE);
            activity.toolbarLayout.setVisibility(View.VISIBLE);
        } else {
            activity.bottomNavLayout.setVisibility(View.GONE);
            activity.toolbarLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
