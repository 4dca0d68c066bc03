package app.article.feed;

import android.view.View;

import com.google.android.youtube.player.YouTubeThumbnailView;

import c.k.b.c.a.i_2;

/**
 * Reveals the thumbnail and overlay once loading succeeds; the card can then be saved.
 */
public class ThumbnailListener implements i_2.b_2 {

    public final YoutubeVideoAdapter.VideoPlayerHolder holder;

    public ThumbnailListener(YoutubeVideoAdapter adapter, YoutubeVideoAdapter.VideoPlayerHolder holder) {
        this.holder = holder;
    }

    public void a(YouTubeThumbnailView youTubeThumbnailView, String s) {
        youTubeThumbnailView.setVisibility(View.VISIBLE);
        holder.youtubeOverlay.setVisibility(View.VISIBLE);
        holder.adapter.posts.get(holder.getAdapterPosition()).setCanDownload(true);
    }

    /**
     * Errors are ignored, so the thumbnail keeps its earlier visibility.
     */
    public void a(YouTubeThumbnailView youTubeThumbnailView, i_2.a_2 errorReason) {

    }
}
