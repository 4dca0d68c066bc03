/*
 * Applies an extracted Vimeo stream URL on the UI thread. It stores the URL in the click
 * listener's urls array and on the post, marks the post downloadable, and hides the row's loading
 * bar, overlay and thumbnail. It then makes this post the only playable one and rebinds the feed.
 */
package app.article.feed;

import android.net.Uri;
import android.view.View;

import app.article.feed.YoutubeVideoAdapter.VideoPlayerHolder;

import com.app.pocketnews.Models.Post;

public class VimeoUrlRunnable implements Runnable {
    public final VimeoCallback callback;
    public final String url;

    public VimeoUrlRunnable(VimeoCallback vimeoCallback, String url) {
        callback = vimeoCallback;
        this.url = url;
    }

    @Override
    public void run() {
        // This writes into the same array the VideoClickListener was built with, so any holder of
        // that array sees the new URI.
        callback.clickListener.urls[0] = Uri.parse(url);
        // With the URL saved on the post, a later tap takes VideoClickListener's cached branch and
        // skips extraction.
        callback.clickListener.post.setVimeoVideoExtractedUrl(url);
        callback.clickListener.post.setCanDownload(true);
        VideoPlayerHolder.getLoadingBar(callback.clickListener.holder).setVisibility(View.GONE);
        callback.clickListener.holder.exoOverlay.setVisibility(View.GONE);
        callback.clickListener.holder.exoThumbnail.setVisibility(View.GONE);
        for (Post p : callback.clickListener.feed.posts) {
            p.setPlayable(false);
        }
        callback.clickListener.post.setPlayable(true);
        callback.clickListener.feed.notifyDataSetChanged();
    }
}
