/*
 * Toggles a bookmark on a feed article: the wanted state goes to the adapter's actionListener
 * through onError, along with the position and the article id.
 */
package app.article.feed;

import android.view.View;

public class HolderBookmarkClickListener implements View.OnClickListener {
    public final ArticleFeedAdapter adapter;
    public final int position;

    public HolderBookmarkClickListener(ArticleFeedAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // A value of "0" or "2" requests "1"; "1" or any other value requests "2".
        if (adapter.articles.get(position).getMyBookmark().equals("0")
                || adapter.articles.get(position).getMyBookmark().equals("2")) {
            adapter.actionListener.onError(position, adapter.articles.get(position).getId(), "1");
        } else {
            adapter.actionListener.onError(position, adapter.articles.get(position).getId(), "2");
        }
    }
}
