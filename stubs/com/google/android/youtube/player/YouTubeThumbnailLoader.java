// Stand-in for the YouTube Android Player API's YouTubeThumbnailLoader: reports the video id as loaded; fetches no image.
package com.google.android.youtube.player;

import android.os.Handler;
import android.os.Looper;

import com.google.android.youtube.player.YouTubeThumbnailView;

public class YouTubeThumbnailLoader {

    public final YouTubeThumbnailView view;
    public OnThumbnailLoadedListener listener;
    public String videoId;

    public YouTubeThumbnailLoader(YouTubeThumbnailView view) {
        this.view = view;
    }

    public void setOnThumbnailLoadedListener(OnThumbnailLoadedListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike the library, the image in view is never changed; only the listener is told.
     */
    public void setVideo(String videoId) {
        this.videoId = videoId;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null || videoId != this.videoId) return;
            if (videoId == null || videoId.isEmpty()) listener.onThumbnailError(view, ErrorReason.NOT_FOUND);
            else listener.onThumbnailLoaded(view, videoId);
        });
    }

    public enum ErrorReason {
        NOT_FOUND
    }

    public interface OnThumbnailLoadedListener {
        void onThumbnailLoaded(YouTubeThumbnailView view, String videoId);

        void onThumbnailError(YouTubeThumbnailView view, ErrorReason reason);
    }
}
