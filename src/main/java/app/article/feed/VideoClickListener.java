/*
 * Starts inline playback of a Vimeo post in its feed row. It shows the loading bar, scrolls the
 * row into view, hides the overlay and pauses the row the adapter's currentHolder was playing. If
 * the post already has an extracted stream URL, only this post becomes playable and the feed
 * rebinds. Otherwise the shared VimeoExtractor resolves the post's image value, and VimeoCallback
 * and VimeoUrlRunnable finish the work using this listener's holder, post and urls array.
 */
package app.article.feed;

import uk.breedrapps.vimeoextractor.VimeoExtractor;
import android.net.Uri;
import android.view.View;

import app.article.feed.YoutubeVideoAdapter.VideoPlayerHolder;

import com.app.pocketnews.Models.Post;

public class VideoClickListener implements View.OnClickListener {
    /**
     * An array so that VimeoUrlRunnable can write the resolved URI into slot 0; it needs at least
     * one element.
     */
    public final Uri[] urls;
    public final VideoPlayerHolder holder;
    public final Post post;
    public final YoutubeVideoAdapter feed;
    public final int position;

    public VideoClickListener(YoutubeVideoAdapter youtubeFeedAdapter, VideoPlayerHolder holder, int position, Post post, Uri[] urls) {
        feed = youtubeFeedAdapter;
        this.holder = holder;
        this.position = position;
        this.post = post;
        this.urls = urls;
    }

    @Override
    public void onClick(View view) {
        // playCount is reset to zero on every tap, before either branch below runs.
        holder.playCount = 0;
        VideoPlayerHolder.getLoadingBar(holder).setVisibility(View.VISIBLE);
        feed.scrollToPosition(position, feed.layoutManager, feed.recyclerView);
        holder.exoOverlay.setVisibility(View.GONE);
        // Both checks are needed because no row may have played yet.
        if (feed.playbackHelper != null && feed.currentHolder != null) {
            feed.playbackHelper.pause();
            feed.currentHolder.playButton.setVisibility(View.VISIBLE);
            feed.currentHolder.pauseButton.setVisibility(View.GONE);
            VideoPlayerHolder.getLoadingBar(feed.currentHolder).setVisibility(View.GONE);
        }

        if (post.getVimeoVideoExtractedUrl() != null) {
            post.setCanDownload(true);
            VideoPlayerHolder.getLoadingBar(holder).setVisibility(View.GONE);
            holder.exoOverlay.setVisibility(View.GONE);
            holder.exoThumbnail.setVisibility(View.GONE);
            holder.playerView.setVisibility(View.VISIBLE);
            // Only one post is playable at a time: all are cleared before this one is set, and
            // notifyDataSetChanged rebinds every row to match.
            for (Post p : feed.posts) {
                p.setPlayable(false);
            }
            post.setPlayable(true);
            feed.notifyDataSetChanged();

        } else {

            // The shared VimeoExtractor.instance is created on first use.
            if (VimeoExtractor.instance == null) {
                VimeoExtractor.instance = new VimeoExtractor();
            }

            // The result arrives later through VimeoCallback, which holds this listener to reach
            // the same holder and post.
            VimeoExtractor.instance.fetchVideoWithURL(feed.posts.get(position).getImage(), null, new VimeoCallback(this));
        }
    }
}
