/*
 * Handles the two gestures that ActivityGestureBase detects on the single-article screen. The
 * primary gesture opens the current article's link in WebViewActivity, and the secondary one
 * finishes the screen.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;

import app.common.ActivityGestureBase;

import com.app.pocketnews.Activity.SingleArticleActivity;
import com.app.pocketnews.Activity.WebViewActivity;
import com.pocket.news.R;

public class SingleArticleSwipeHandler extends ActivityGestureBase {

    public final SingleArticleActivity activity;

    public SingleArticleSwipeHandler(SingleArticleActivity act, Context ctx) {
        super(ctx);
        this.activity = act;
    }

    @Override
    public void onPrimaryAction() {
        // The link opens only after a successful load has set isLoading; before that, or after a
        // failed call, the gesture does nothing.
        if (activity.isLoading) {
            Intent intent = new Intent(activity.activity, WebViewActivity.class);
            intent.putExtra("LINK", activity.articles.get(activity.position).getTpUrl());
            activity.overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            activity.startActivity(intent);
        }
    }

    @Override
    public void onSecondaryAction() {
        activity.overridePendingTransition(R.anim.animation_enter, R.anim.animation_leave);
        activity.finish();
    }
}
