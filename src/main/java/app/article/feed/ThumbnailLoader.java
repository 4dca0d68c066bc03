package app.article.feed;

import com.google.android.youtube.player.YouTubeThumbnailView;

import c.k.b.c.a.i_2;

/**
 * Only carries the adapter, position, listener and holder. It adds no methods of its own.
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

}
