/*
 * Attached as BookmarkFragment's list touch listener. When ActivityGestureBase reports its primary
 * action, this handler opens the bookmark at fragment.page, passing its tpUrl to WebViewActivity
 * as the "LINK" extra.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;

import app.common.ActivityGestureBase;
import com.app.pocketnews.Activity.WebViewActivity;
import com.pocket.news.R;

/**
 * On the primary gesture, opens the bookmark at fragment.page in WebViewActivity.
 */
public class BookmarkSwipeHandler extends ActivityGestureBase {

    public final BookmarkFragment fragment;

    public BookmarkSwipeHandler(BookmarkFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onPrimaryAction() {
        // The callbacks set hasBookmarks true only when the list has items after a load, and set
        // it false after a failed request.
        if (fragment.hasBookmarks) {
            Intent intent = new Intent(fragment.activity, WebViewActivity.class);
            // fragment.page must be a valid index into bookmarks whenever hasBookmarks is true, or
            // get throws.
            intent.putExtra("LINK", fragment.bookmarks.get(fragment.page).getTpUrl());
            fragment.startActivity(intent);
            // Called after startActivity, so the custom enter and exit animations replace the
            // default ones.
            fragment.activity.overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        }
    }

    /**
     * The secondary gesture is deliberately ignored.
     */
    @Override
    public void onSecondaryAction() {

    }
}
