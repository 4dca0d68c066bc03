/*
 * Maps the two gestures from ActivityGestureBase on the single-article screen. The primary action
 * opens the link of the article at the activity's position in WebViewActivity, and the secondary
 * action closes the screen with the enter and leave animations.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;

import app.common.ActivityGestureBase;

import com.app.pocketnews.Activity.SingleArticleActivity;
import com.app.pocketnews.Activity.WebViewActivity;
import com.pocket.news.R;

public class SingleArticleGestureListener extends ActivityGestureBase {

    public final SingleArticleActivity activity;

    public SingleArticleGestureListener(SingleArticleActivity act, Context ctx) {
        super(ctx);
        this.activity = act;
    }

    @Override
    public void onPrimaryAction() {
        // isLoading is true only after articles have arrived, so position is expected to index the
        // loaded list.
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
