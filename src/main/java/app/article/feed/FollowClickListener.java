/*
 * Turns a click into a follow request for the article's influencer, sent through the adapter's
 * callback with the position captured at construction and the influencer id.
 */
package app.article.feed;

import android.view.View;

public class FollowClickListener implements View.OnClickListener {

    public final int position;
    public final ArticleListAdapter adapter;

    public FollowClickListener(ArticleListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        // "0" and "2" both lead to "1"; any other follow state, for example "1", leads to "2".
        if (adapter.bookmarks.get(position).getMyInfluencerFollow().equals("0") || adapter.bookmarks.get(position).getMyInfluencerFollow().equals("2")) {
            adapter.callback.onComplete(position, adapter.bookmarks.get(position).getInfluencerId(), "1");
        } else {
            adapter.callback.onComplete(position, adapter.bookmarks.get(position).getInfluencerId(), "2");
        }
    }
}
