/*
 * Turns a tap on a post's like control into a like request: the adapter's listener gets the
 * position, the post id and the wanted state through onDetails.
 */
package app.article.feed;

import android.view.View;

/**
 * Like toggle for YoutubeVideoAdapter posts. Unlike the holder listeners, only "1" counts as already
 * liked.
 */
public class AdapterLikeClickListener implements View.OnClickListener {
    public final YoutubeVideoAdapter adapter;
    public final int position;

    public AdapterLikeClickListener(YoutubeVideoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // So a current "1" sends "2", and every other value, "0" included, sends "1".
        if (adapter.posts.get(position).getMyLike().equals("1")) {
            adapter.listener.onDetails(position, adapter.posts.get(position).getId(), "2");
        } else {
            adapter.listener.onDetails(position, adapter.posts.get(position).getId(), "1");
        }
    }
}
