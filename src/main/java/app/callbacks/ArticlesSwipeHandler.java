/*
 * Maps the two gestures reported by ActivityGestureBase on the category article list: the primary
 * action opens the current article's link in WebViewActivity, and the secondary action closes the
 * list screen.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;

import app.common.ActivityGestureBase;

import com.app.pocketnews.Activity.ArticlesByCategoryActivity;
import com.app.pocketnews.Activity.WebViewActivity;
import com.pocket.news.R;

public class ArticlesSwipeHandler extends ActivityGestureBase {

    public final ArticlesByCategoryActivity activity;

    public ArticlesSwipeHandler(ArticlesByCategoryActivity act, Context ctx) {
        super(ctx);
        this.activity = act;
    }

    @Override
    public void onPrimaryAction() {
        // The link opens only while hasMore is true. currentPosition, updated when scrolling settles,
        // picks the article and must be a valid index.
        if (activity.hasMore) {
            Intent intent = new Intent(activity.activity, WebViewActivity.class);
            // The URL is passed under the extra key LINK.
            intent.putExtra("LINK", activity.articles.get(activity.currentPosition).getTpUrl());
            activity.overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            activity.startActivity(intent);
        }
    }

    @Override
    public void onSecondaryAction() {
        // The screen closes with the enter and leave animations and returns to whatever launched
        // it.
        activity.overridePendingTransition(R.anim.animation_enter, R.anim.animation_leave);
        activity.finish();
    }
}
