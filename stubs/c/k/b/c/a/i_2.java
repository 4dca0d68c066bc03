// Stand-in for the YouTube Android Player API's YouTubeThumbnailLoader: reports the video id as loaded; fetches no image.
package c.k.b.c.a;

import android.os.Handler;
import android.os.Looper;

import com.google.android.youtube.player.YouTubeThumbnailView;

public class i_2 {

    public final YouTubeThumbnailView view;
    public b_2 listener;
    public String videoId;

    public i_2(YouTubeThumbnailView view) {
        this.view = view;
    }

    // setOnThumbnailLoadedListener
    public void a(b_2 listener) {
        this.listener = listener;
    }

    // setVideo
    public void a(String videoId) {
        this.videoId = videoId;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null || videoId != this.videoId) return;
            if (videoId == null || videoId.isEmpty()) listener.a(view, a_2.NOT_FOUND);
            else listener.a(view, videoId);
        });
    }

    // ErrorReason
    public enum a_2 {
        NOT_FOUND
    }

    // OnThumbnailLoadedListener
    public interface b_2 {
        void a(YouTubeThumbnailView view, String videoId);

        void a(YouTubeThumbnailView view, a_2 reason);
    }
}
