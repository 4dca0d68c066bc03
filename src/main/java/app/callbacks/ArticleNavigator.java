/*
 * Gesture handler for the category article screen. The primary action opens the current article's
 * link in a web view screen, passed as the "LINK" extra, but only while hasMore is true. The
 * secondary action closes the category screen with its own pair of animations.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;

import com.app.pocketnews.Activity.ArticlesByCategoryActivity;
import com.app.pocketnews.Activity.WebViewActivity;
import com.pocket.news.R;

import app.common.ActivityGestureBase;

public class ArticleNavigator extends ActivityGestureBase {
    public final ArticlesByCategoryActivity activity;

    public ArticleNavigator(ArticlesByCategoryActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onPrimaryAction() {
        // Opens the article at index currentPosition, so that index must be below articles.size()
        // whenever hasMore is true.
        if (activity.hasMore) {
            Intent intent = new Intent(activity.activity, WebViewActivity.class);
            intent.putExtra("LINK", activity.articles.get(activity.currentPosition).getTpUrl());
            activity.startActivity(intent);
            // Placed right after startActivity, so these animations apply to the transition into
            // the web view screen.
            activity.overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        }
    }

    @Override
    public void onSecondaryAction() {
        activity.overridePendingTransition(R.anim.animation_enter, R.anim.animation_leave);
        activity.finish();

    }
}
