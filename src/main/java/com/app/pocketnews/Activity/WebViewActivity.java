/*
 * Shows the URL passed in the "LINK" extra in a WebView with JavaScript on and cache-first
 * loading, and reads horizontal flings as navigation. onTouchEvent feeds each activity touch to a
 * GestureDetector, whose SwipeGestureListener calls closeOnSwipe for a rightward fling and
 * swipeRight for a leftward one. The back button, WebView touches, and page and progress events go
 * to the listeners set in onCreate.
 */
package com.app.pocketnews.Activity;

import android.support.v7.app.AppCompatActivity;

import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.callbacks.WebViewChromeClient;
import app.callbacks.WebViewCloseListener;
import app.callbacks.WebViewPageClient;
import app.callbacks.WebViewTouchListener;

import com.pocket.news.R;

public class WebViewActivity extends AppCompatActivity {

    public ImageButton backButton;
    public TextView titleText;
    public WebView webView;
    public WebSettings webSettings;
    public String linkUrl = "";
    public GestureDetector gestureDetector;
    public ProgressBar progressBar,pageProgressBar;

    public static void closeOnSwipe(WebViewActivity activity) {
        activity.finish();
    }

    public static GestureDetector getGestureDetector(WebViewActivity activity) {
        return activity.gestureDetector;
    }

    public static void swipeRight(WebViewActivity activity) {
        activity.onSwipeRight();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        gestureDetector = new GestureDetector(new SwipeGestureListener());
        linkUrl = getIntent().getStringExtra("LINK");
        backButton = findViewById(R.id.ib_back);
        progressBar = findViewById(R.id.mProgressBar);
        pageProgressBar = findViewById(R.id.pageProgressBar);
        webView = findViewById(R.id.webView);
        titleText = findViewById(R.id.tv_title);
        titleText.setText("");

        backButton.setOnClickListener(new WebViewCloseListener(this));
        webView.setOnTouchListener(new WebViewTouchListener(this));
        webView.setWebViewClient(new WebViewPageClient(this));
        webView.setWebChromeClient(new WebViewChromeClient(this));

        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // LOAD_CACHE_ELSE_NETWORK uses a cached copy even when it has expired, and goes to the
        // network only when no copy exists.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(linkUrl);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch the detector reports as handled is consumed here; any other touch gets the
        // default handling.
        if (gestureDetector.onTouchEvent(event))
            return true;
        else
            return super.onTouchEvent(event);
    }

    public final void onSwipeRight() {
    }

    private class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            try {
                // horizontal is start x minus end x, so it is positive when the finger moves left.
                // Example: start 500 and end 300 give 200, over the 120 threshold, so with
                // |velocityX| above 200 swipeRight runs. Start 300 and end 500 give -200, which
                // closes the activity. More than 200 px of vertical travel cancels both.
                float vertical = Math.abs(e1.getY() - e2.getY());
                float horizontal = e1.getX() - e2.getX();
                if (vertical > 200.0F)
                    return false;
                else if (horizontal > 120.0F && Math.abs(velocityX) > 200.0F) WebViewActivity.swipeRight(WebViewActivity.this);
                else if (-horizontal > 120.0F && Math.abs(velocityX) > 200.0F) WebViewActivity.closeOnSwipe(WebViewActivity.this);
            } catch (Exception e) {
                // Exceptions during the fling, such as from a null start event, are logged and the
                // fling is ignored.
                Log.e("SwipeGestureDetector", "Error on gestures");
            }
            // Returns false even after acting, so the fling is never reported as consumed.
            return false;
        }
    }
}
