/*
 * Receives load results from the loader that ThumbnailLoader configures and, on success, updates
 * the views and the post held by the same VideoPlayerHolder.
 */
package app.article.feed;

import android.view.View;

import com.google.android.youtube.player.YouTubeThumbnailView;

import com.google.android.youtube.player.YouTubeThumbnailLoader;

/**
 * Reveals the thumbnail and overlay once loading succeeds; the card can then be saved.
 */
public class ThumbnailListener implements YouTubeThumbnailLoader.OnThumbnailLoadedListener {

    public final YoutubeVideoAdapter.VideoPlayerHolder holder;

    public ThumbnailListener(YoutubeVideoAdapter adapter, YoutubeVideoAdapter.VideoPlayerHolder holder) {
        this.holder = holder;
    }

    public void onThumbnailLoaded(YouTubeThumbnailView youTubeThumbnailView, String videoId) {
        youTubeThumbnailView.setVisibility(View.VISIBLE);
        holder.youtubeOverlay.setVisibility(View.VISIBLE);
        // The post index is read from holder.getAdapterPosition() when the load finishes, not
        // captured when the listener was built.
        holder.adapter.posts.get(holder.getAdapterPosition()).setCanDownload(true);
    }

    /**
     * On a failed load, no view visibility or post flag is changed here.
     */
    public void onThumbnailError(YouTubeThumbnailView youTubeThumbnailView, YouTubeThumbnailLoader.ErrorReason errorReason) {

    }
}
