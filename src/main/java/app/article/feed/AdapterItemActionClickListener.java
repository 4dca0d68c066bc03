/*
 * Reports a tap on a post's action control by passing the bound position and that post's id to the
 * adapter's listener through onResult.
 */
package app.article.feed;

import android.view.View;

public class AdapterItemActionClickListener implements View.OnClickListener {
    public final YoutubeVideoAdapter adapter;
    public final int position;

    public AdapterItemActionClickListener(YoutubeVideoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onResult(position, adapter.posts.get(position).getId());
    }
}
