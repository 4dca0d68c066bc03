/*
 * Runs on the UI thread, posted there by ServerFetchThread, and starts a Glide bitmap load of the
 * given URL into an HdImageTarget, which stores and shows the result.
 */
package app.article.feed;

import android.util.Log;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;

public class HdStreamRunnable implements Runnable {

    public final ServerFetchThread fetchThread;
    public final String streamUrl;

    public HdStreamRunnable(ServerFetchThread serverFetchThread, String hdStream) {
        fetchThread = serverFetchThread;
        streamUrl = hdStream;
    }

    @Override
    public void run() {
        Log.d("hdResponse", ":hdStream:" + fetchThread.holder.videoUrl );
        // Disk caching is off, so every run downloads the image again; the log line prints the
        // holder's videoUrl, not streamUrl.
        Glide.with(fetchThread.feed.activity)
                .asBitmap()
                .load(streamUrl)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(new HdImageTarget(this));
    }
}
