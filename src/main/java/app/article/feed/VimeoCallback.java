/*
 * Receives the result of a Vimeo extraction started by VideoClickListener. On success it takes the
 * first stream found among 240p, 360p, 540p and 720p, checked in that order. If the activity still
 * exists, it posts a VimeoUrlRunnable to apply that URL on the UI thread. When none of those keys
 * exist, the post is marked not downloadable.
 */
package app.article.feed;

import android.util.Log;
import android.view.View;
import android.widget.Toast;
import uk.breedrapps.vimeoextractor.OnVimeoExtractionListener;
import uk.breedrapps.vimeoextractor.VimeoVideo;

import com.google.gson.Gson;

/**
 * Receives extraction results. On a failure the loading views go back to how they were before the
 * click, and the user is told.
 */
public class VimeoCallback implements OnVimeoExtractionListener {
    public final VideoClickListener clickListener;

    public VimeoCallback(VideoClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onFailure(Throwable throwable) {
        // View changes go through runOnUiThread instead of running here, and they are skipped once
        // the activity is destroyed.
        if (!clickListener.feed.activity.isDestroyed()) {
            clickListener.feed.activity.runOnUiThread(() -> {
                YoutubeVideoAdapter.VideoPlayerHolder.getLoadingBar(clickListener.holder).setVisibility(View.GONE);
                clickListener.holder.exoOverlay.setVisibility(View.VISIBLE);
                Toast.makeText(clickListener.feed.activity, "Something Went Wrong, Try Again", Toast.LENGTH_SHORT).show();
            });
        }
    }

    @Override
    public void onSuccess(VimeoVideo videoInfo) {
        // take the lowest available quality
        String url = videoInfo.streams.get("240p");
        // For example, streams holding only 540p and 1080p give the 540p URL, and streams holding
        // only 1080p leave url null.
        if (url == null) {
            url = videoInfo.streams.get("360p");
        }
        if (url == null) {
            url = videoInfo.streams.get("540p");
        }
        if (url == null) {
            url = videoInfo.streams.get("720p");
        }
        // The whole VimeoVideo is turned into JSON only for the log line.
        Gson gson = new Gson();
        Log.d("hdStream:", gson.toJson(videoInfo));
        if (url != null) {
            Log.d("hdStream:", url);
            if (clickListener.feed.activity.isDestroyed()) {

            } else {
                clickListener.feed.activity.runOnUiThread(new VimeoUrlRunnable(this, url));
            }
        } else {
            // Reached when none of the four qualities exist; nothing is posted to the UI thread in
            // this case.
            clickListener.post.setCanDownload(false);
        }
    }
}
