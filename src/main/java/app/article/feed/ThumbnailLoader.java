/*
 * Waits for a thumbnail view to initialize, then hands its loader the listener and the video id of
 * the post at the captured position.
 */
package app.article.feed;

import com.google.android.youtube.player.YouTubeThumbnailView;

import com.google.android.youtube.player.YouTubeThumbnailLoader;
import app.util.AppUtils;

/**
 * Once the thumbnail view is initialized, its loader reports to the listener and loads the
 * thumbnail of the post's video.
 */
public class ThumbnailLoader implements YouTubeThumbnailView.OnInitializedListener {
    public final YoutubeVideoAdapter videoAdapter;
    /**
     * Fixed when the loader is built, unlike ThumbnailListener, which reads the holder's current
     * adapter position.
     */
    public final int position;
    public final YoutubeVideoAdapter.VideoPlayerHolder holder;
    public final YouTubeThumbnailLoader.OnThumbnailLoadedListener listener;

    public ThumbnailLoader(YoutubeVideoAdapter adapter, int position, YouTubeThumbnailLoader.OnThumbnailLoadedListener listener, YoutubeVideoAdapter.VideoPlayerHolder holder) {
        this.videoAdapter = adapter;
        this.position = position;
        this.listener = listener;
        this.holder = holder;
    }

    @Override
    public void onInitializationSuccess(YouTubeThumbnailView view, YouTubeThumbnailLoader loader) {
        // The listener is attached before setVideo starts the load, so the load result is
        // delivered to it.
        loader.setOnThumbnailLoadedListener(listener);
        // The video id is derived by AppUtils.youtubeVideoId from the post's getImage() value.
        loader.setVideo(AppUtils.youtubeVideoId(videoAdapter.posts.get(position).getImage()));
    }
}
