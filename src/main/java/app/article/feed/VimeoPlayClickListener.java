/*
 * Performs the same full-screen hand-off as PlayClickListener, but gives ExoPlayerActivity the
 * post's extracted Vimeo stream URL, which VimeoUrlRunnable set earlier; the log line still shows
 * the image value. It captures the inline player's position and play state when a player exists
 * and registers a VimeoPlayerCloseListener as ExoPlayerActivity's static positionListener. It then
 * releases the feed's players, marks the post full screen and starts the activity.
 */
package app.article.feed;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import app.article.feed.YoutubeVideoAdapter.VideoPlayerHolder;

import com.app.pocketnews.Activity.ExoPlayerActivity;
import com.app.pocketnews.Models.Post;

public class VimeoPlayClickListener implements View.OnClickListener {

    public final Post post;
    public final int position;
    public final VideoPlayerHolder holder;
    public final YoutubeVideoAdapter feed;

    public VimeoPlayClickListener(YoutubeVideoAdapter youtubeFeedAdapter, int position, VideoPlayerHolder holder, Post post) {
        this.feed = youtubeFeedAdapter;
        this.position = position;
        this.holder = holder;
        this.post = post;
    }

    @Override
    public void onClick(View v) {

        Log.d("Url",  "" + Uri.parse(feed.posts.get(position).getImage()));
        Intent intent = ExoPlayerActivity.newIntent(feed.activity,
                "" + Uri.parse(feed.posts.get(position).getVimeoVideoExtractedUrl()));
        if (holder.playerView.getPlayer() != null) {
            intent.putExtra("oldPosition", holder.playerView.getPlayer().getCurrentPosition());
            intent.putExtra("oldState", holder.playerView.getPlayer().getPlayWhenReady());
        }
        // The static field holds one listener at a time, so the latest tap decides which row
        // receives the closing position.
        ExoPlayerActivity.positionListener = new VimeoPlayerCloseListener(this);
        feed.releasePlayers();
        post.setFullScreenOn(true);
        feed.activity.startActivity(intent);
    }
}
