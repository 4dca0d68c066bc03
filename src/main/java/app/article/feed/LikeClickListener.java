/*
 * Turns a click into a like request sent through the adapter's callback, with the card position
 * fixed at construction and the article's id.
 */
package app.article.feed;

import android.view.View;

public class LikeClickListener implements View.OnClickListener {

    public final int position;
    public final ArticleListAdapter adapter;

    public LikeClickListener(ArticleListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        // "0" or "2" requests "1"; every other stored value, for example "1", requests "2".
        if (adapter.bookmarks.get(position).getMyLike().equals("0") || adapter.bookmarks.get(position).getMyLike().equals("2")) {
            adapter.callback.onStart(position, adapter.bookmarks.get(position).getId(), "1");
        } else {
            adapter.callback.onStart(position, adapter.bookmarks.get(position).getId(), "2");
        }
    }
}
