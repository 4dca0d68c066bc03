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
    public final VideoClickListener holder;

    public VimeoCallback(VideoClickListener videoHolder) {
        holder = videoHolder;
    }

    @Override
    public void onFailure(Throwable throwable) {
        if (!holder.feed.activity.isDestroyed()) {
            holder.feed.activity.runOnUiThread(() -> {
                YoutubeVideoAdapter.VideoPlayerHolder.getLoadingBar(holder.holder).setVisibility(View.GONE);
                holder.holder.exoOverlay.setVisibility(View.VISIBLE);
                Toast.makeText(holder.feed.activity, "Something Went Wrong, Try Again", Toast.LENGTH_SHORT).show();
            });
        }
    }

    @Override
    public void onSuccess(VimeoVideo videoInfo) {
        // take the lowest available quality
        String url = videoInfo.streams.get("240p");
        // Only these four keys are tried. If none is present, url stays null and the post is
        // marked not downloadable.
        if (url == null) {
            url = videoInfo.streams.get("360p");
        }
        if (url == null) {
            url = videoInfo.streams.get("540p");
        }
        if (url == null) {
            url = videoInfo.streams.get("720p");
        }
        Gson gson = new Gson();
        Log.d("hdStream:", gson.toJson(videoInfo));
        if (url != null) {
            Log.d("hdStream:", url);
            String _url = url;
            // View changes go through runOnUiThread, and they are skipped once the activity is
            // destroyed.
            if (holder.feed.activity.isDestroyed()) {

            } else {
                holder.feed.activity.runOnUiThread(new VimeoUrlRunnable(this, _url));
            }
        } else {
            holder.post.setCanDownload(false);
        }
    }
}
