package app.article.feed;

import com.google.android.youtube.player.YouTubeThumbnailView;

import c.k.b.c.a.i_2;

/**
 * Once the thumbnail view is initialized, its loader reports to the listener and loads the
 * thumbnail of the post's video.
 */
public class ThumbnailLoader implements YouTubeThumbnailView.a_2 {
    public final YoutubeVideoAdapter videoAdapter;
    public final int position;
    public final YoutubeVideoAdapter.VideoPlayerHolder holder;
    public final i_2.b_2 listener;

    public ThumbnailLoader(YoutubeVideoAdapter adapter, int position, i_2.b_2 listener, YoutubeVideoAdapter.VideoPlayerHolder holder) {
        this.videoAdapter = adapter;
        this.position = position;
        this.listener = listener;
        this.holder = holder;
    }

    @Override
    public void a(YouTubeThumbnailView view, i_2 loader) {
        loader.a(listener);
        loader.a(a.b.j.a.D.h(videoAdapter.posts.get(position).getImage()));
    }
}
