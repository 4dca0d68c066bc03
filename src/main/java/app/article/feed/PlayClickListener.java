/*
 * Moves a row's video to full-screen playback in ExoPlayerActivity, passing the post's image value
 * as the stream URI. When an inline player exists, its current position and play-when-ready state
 * go along as extras. Before starting the activity, it puts a PlayerCloseListener in
 * ExoPlayerActivity's static positionListener so that the close can write the position back to
 * this row's holder. It then releases the feed's players and marks the post as full screen.
 */
package app.article.feed;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import app.article.feed.YoutubeVideoAdapter.VideoPlayerHolder;

import com.app.pocketnews.Activity.ExoPlayerActivity;
import com.app.pocketnews.Models.Post;

public class PlayClickListener implements View.OnClickListener {

    public final Post post;
    public final int position;
    public final VideoPlayerHolder holder;
    public final YoutubeVideoAdapter feed;

    public PlayClickListener(YoutubeVideoAdapter youtubeFeedAdapter,
                      int position, VideoPlayerHolder holder,
                      Post post) {
        this.feed = youtubeFeedAdapter;
        this.position = position;
        this.holder = holder;
        this.post = post;
    }

    @Override
    public void onClick(View v) {
        Log.d("Url",  "" + Uri.parse(feed.posts.get(position).getImage()));
        Intent intent = ExoPlayerActivity.newIntent(feed.activity,
                "" + Uri.parse(feed.posts.get(position).getImage()));
        // The extras are read before feed.releasePlayers runs; when there is no player they are
        // simply left out.
        if (holder.playerView.getPlayer() != null) {
            intent.putExtra("oldPosition", holder.playerView.getPlayer().getCurrentPosition());
            intent.putExtra("oldState", holder.playerView.getPlayer().getPlayWhenReady());
        }
        // The static field holds one listener at a time, so the latest tap decides which row
        // receives the closing position.
        ExoPlayerActivity.positionListener = new PlayerCloseListener(this);
        feed.releasePlayers();
        post.setFullScreenOn(true);
        feed.activity.startActivity(intent);
    }
}
