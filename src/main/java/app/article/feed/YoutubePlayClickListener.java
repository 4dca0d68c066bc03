/*
 * Handles play clicks for a row in YoutubeVideoAdapter. It scrolls to the row, stops whatever
 * player the adapter tracks, shows this row's frame and adds a new YouTubePlayerFragment to it.
 * The shared playback state lives on the adapter (youtubePlayer, currentHolder, playbackHelper).
 * This listener itself never assigns youtubePlayer or currentHolder.
 */
package app.article.feed;

import android.util.Log;
import android.view.View;

import app.helpers.YoutubePlayerHolder;
import com.google.android.youtube.player.YouTubePlayerFragment;

public class YoutubePlayClickListener implements View.OnClickListener {

    public final YoutubeVideoAdapter videoAdapter;
    public final YoutubeVideoAdapter.VideoPlayerHolder holder;
    public final int position;

    public YoutubePlayClickListener(YoutubeVideoAdapter adapter, int position, YoutubeVideoAdapter.VideoPlayerHolder holder) {
        this.videoAdapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {

        videoAdapter.scrollToPosition(position, videoAdapter.layoutManager, videoAdapter.recyclerView);

        // Any earlier player gets a(true), and its row goes back to thumbnail, overlay and play
        // button with the frame hidden.
        if (videoAdapter.youtubePlayer != null) {
            videoAdapter.youtubePlayer.release();

            if (videoAdapter.currentHolder != null) {
                videoAdapter.currentHolder.youtubeThumbnail.setVisibility(View.VISIBLE);
                videoAdapter.currentHolder.youtubeOverlay.setVisibility(View.VISIBLE);
                videoAdapter.currentHolder.youtubePlayButton.setVisibility(View.VISIBLE);
                videoAdapter.currentHolder.youtubeFrame.setVisibility(View.GONE);
            }
        }

        // The other playback helper is also stopped, so only the new video plays.
        if (videoAdapter.playbackHelper != null) {
            videoAdapter.playbackHelper.pause();
        }

        // This row's thumbnail and play button are hidden and its frame is shown. Its overlay is
        // left as it was.
        holder.youtubeFrame.setVisibility(View.VISIBLE);
        holder.youtubeThumbnail.setVisibility(View.GONE);
        holder.youtubePlayButton.setVisibility(View.GONE);

        // Each click builds a new holder and fragment, even for a row that played before.
        holder.youtubeHolder = new YoutubePlayerHolder();
        holder.youtubeHolder.playerFragment = new YouTubePlayerFragment();
        // The id must be set before the transaction, because add() finds the container by it. The
        // long sequence is cast to int.
        holder.youtubeFrame.setId((int) holder.youtubeHolder.sequence);
        Log.d("youTubePlayerFragment","viewHolder.wallpaperInfo.id:"+holder.youtubeHolder.sequence);
        // addToBackStack(null) makes Back pop the fragment transaction before it leaves the
        // activity.
        videoAdapter.activity.getFragmentManager().beginTransaction().add(holder.youtubeFrame.getId(), holder.youtubeHolder.playerFragment).addToBackStack(null).commit();
        // The result arrives in YouTubeInitListener, which reads this listener's holder and
        // position.
        holder.youtubeHolder.playerFragment.initialize("YOUR_CLIENT_ID.apps.googleusercontent.com", new YouTubeInitListener(this));
    }
}
