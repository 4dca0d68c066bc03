package app.article.feed;

import android.util.Log;

/**
 * Runs on the UI thread and starts a bitmap load of streamUrl, delivered to HdImageTarget. The log
 * prints the holder's videoUrl, not streamUrl.
 */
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
        c.e.a.c_2.a(fetchThread.feed.activity)
                .d()
                .a(streamUrl)
                .a(c.e.a.c.b.r.b)
                .a(new HdImageTarget(this));
    }
}
