package app.article.feed;

import android.net.Uri;
import android.view.View;

import app.article.feed.YoutubeVideoAdapter.VideoPlayerHolder;

import com.app.pocketnews.Models.Post;

/**
 * Runs on the UI thread with an extracted address. It caches the address, enables download and
 * hides the loading views, then makes this the only playable post.
 */
public class VimeoUrlRunnable implements Runnable {
    public final VimeoCallback callback;
    public final String url;

    public VimeoUrlRunnable(VimeoCallback vimeoCallback, String s) {
        callback = vimeoCallback;
        url = s;
    }

    @Override
    public void run() {
        callback.holder.urls[0] = Uri.parse(url);
        callback.holder.post.setVimeoVideoExtractedUrl(url);
        callback.holder.post.setCanDownload(true);
        VideoPlayerHolder.getLoadingBar(callback.holder.holder).setVisibility(View.GONE);
        callback.holder.holder.exoOverlay.setVisibility(View.GONE);
        callback.holder.holder.exoThumbnail.setVisibility(View.GONE);
        // Every post is cleared first so at most one stays playable, and the full rebind below
        // applies the change.
        for (Post p : callback.holder.feed.posts) {
            p.setPlayable(false);
        }
        callback.holder.post.setPlayable(true);
        callback.holder.feed.notifyDataSetChanged();
    }
}
