/*
 * Sends a bookmark request for one card through the adapter's callback, with the position captured
 * when the listener is built and the article's id.
 */
package app.article.feed;

import android.view.View;

public class BookmarkClickListener implements View.OnClickListener {


    public final int position;
    public final ArticleListAdapter adapter;

    public BookmarkClickListener(ArticleListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        // Both "0" and "2" request "1"; every other value, for example "1", requests "2", flipping
        // the stored state.
        if (adapter.bookmarks.get(position).getMyBookmark().equals("0") || adapter.bookmarks.get(position).getMyBookmark().equals("2")) {
            adapter.callback.onError(position, adapter.bookmarks.get(position).getId(), "1");
        } else {
            adapter.callback.onError(position, adapter.bookmarks.get(position).getId(), "2");
        }
    }
}
