// Stand-in for the YouTube Android Player API's YouTubeThumbnailView: hands a thumbnail loader to its listener.
package com.google.android.youtube.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeThumbnailLoader;

public class YouTubeThumbnailView extends ImageView {

    public YouTubeThumbnailView(Context context) {
        super(context);
    }

    public YouTubeThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Always succeeds, ignoring developerKey; the library can report onInitializationFailure
     * instead.
     */
    public void initialize(String developerKey, OnInitializedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationSuccess(this, new YouTubeThumbnailLoader(this)));
    }

    /**
     * Both callbacks are abstract in the library.
     */
    public interface OnInitializedListener {
        default void onInitializationSuccess(YouTubeThumbnailView view, YouTubeThumbnailLoader loader) {
        }

        default void onInitializationFailure(YouTubeThumbnailView view, YouTubeInitializationResult error) {
        }
    }
}
