/*
 * Handles the share tap on a feed row. A logged-out user gets HomeActivity's login prompt. For a
 * logged-in user, onImageResult is called on the adapter's listener with the post id, "1" and a
 * capture of the row. Types 0 and 3 capture imageLayout at the size of its third child with mode
 * 1. Type 2 uses the fifth child with mode 3. Any other type sends no image, with mode 2.
 */
package app.article.feed;

import android.view.View;

import app.article.feed.YoutubeVideoAdapter.VideoPlayerHolder;
import app.common.NetworkUtil;
import app.prefs.SessionPrefs;

import com.app.pocketnews.HomeActivity;
import com.app.pocketnews.Models.Post;

public class ShareClickListener implements View.OnClickListener {
    public final YoutubeVideoAdapter feed;
    public final Post post;
    public final int position;
    public final VideoPlayerHolder holder;

    public ShareClickListener(YoutubeVideoAdapter youtubeFeedAdapter, Post post,
                       int position, VideoPlayerHolder holder) {
        feed = youtubeFeedAdapter;
        this.post = post;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The else branch casts the adapter's activity to HomeActivity, so it must be one.
        if (SessionPrefs.getInstance(feed.activity).isLoggedIn()) {
            // getChildAt(2) and getChildAt(4) return null when imageLayout has fewer children, and
            // the size lookup then throws.
            if (post.getType() == 0 || post.getType() == 3) {
                if (feed.posts.get(position).getMyShare().equals("0") || feed.posts.get(position).getMyShare().equals("2")) {

                }
                feed.listener.onImageResult(position,feed.posts.get(position).getId(),"1",
                        NetworkUtil.captureLayout(holder.imageLayout,holder.imageLayout.getChildAt(2).getHeight(),holder.imageLayout.getChildAt(2).getWidth()),1);

            } else if (post.getType() == 2) {
                if (feed.posts.get(position).getMyShare().equals("0") || feed.posts.get(position).getMyShare().equals("2")) {

                }
                feed.listener.onImageResult(position,feed.posts.get(position).getId(),"1",
                        NetworkUtil.captureLayout(holder.imageLayout,holder.imageLayout.getChildAt(4).getHeight(),holder.imageLayout.getChildAt(4).getWidth()),3);
            } else {
                feed.listener.onImageResult(position, feed.posts.get(position).getId(), "1", null,2);
            }

        } else {
            ((HomeActivity)feed.activity).showLoginRequired();
        }
    }
}
