/*
 * A background thread that asks the adapter for a post's Vimeo info and takes user_portrait_huge
 * from the first object of the returned JSON array. It then posts an HdStreamRunnable to the UI
 * thread to load that image into the row. An empty array leaves the URL as an empty string, which
 * is still posted. A destroyed activity skips the post. Any exception, such as a response that is
 * not an array, is printed and the thread ends.
 */
package app.article.feed;

import android.util.Log;

import app.article.feed.YoutubeVideoAdapter.VideoPlayerHolder;

import com.app.pocketnews.Models.Post;
import org.json.JSONArray;

public class ServerFetchThread extends Thread {
    public final Post post;
    public final VideoPlayerHolder holder;
    public final YoutubeVideoAdapter feed;

    public ServerFetchThread(YoutubeVideoAdapter youtubeFeedAdapter, Post post, VideoPlayerHolder videoPlayerHolder) {
        feed = youtubeFeedAdapter;
        this.post = post;
        holder = videoPlayerHolder;
    }

    @Override
    public void run() {
        super.run();
        try {
            String response = feed.fetchVimeoInfo(post);
            String hdStream = "";
            JSONArray serverResponse = new JSONArray(response);
            if (serverResponse.length() > 0) {
                hdStream = serverResponse.getJSONObject(0).getString("user_portrait_huge");

            }
            Log.d("responsee", ":serverResponse:" + response);
            // The UI-thread runnable is posted only while the activity is alive, because it
            // touches views through the activity.
            if (feed.activity.isDestroyed()) {

            } else {
                feed.activity.runOnUiThread(new HdStreamRunnable(this, hdStream));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
