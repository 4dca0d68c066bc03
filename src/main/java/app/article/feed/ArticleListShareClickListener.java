/*
 * Share button listener for ArticleListAdapter rows. On click it reads the bookmarks entry at the
 * stored index and sends its id and a share code to the adapter's callback.
 */
package app.article.feed;

import android.view.View;

public class ArticleListShareClickListener implements View.OnClickListener {

    public final int position;
    public final ArticleListAdapter adapter;

    public ArticleListShareClickListener(ArticleListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        // A share state of "0" or "2" sends "1"; any other value sends "2". The index is fixed at
        // bind time.
        if (adapter.bookmarks.get(position).getMyShare().equals("0") || adapter.bookmarks.get(position).getMyShare().equals("2")) {
            // The list and the callback are read when the click happens. A null getMyShare value
            // throws before anything is sent.
            adapter.callback.onProgress(position, adapter.bookmarks.get(position).getId(), "1");
        } else {
            adapter.callback.onProgress(position, adapter.bookmarks.get(position).getId(), "2");
        }
    }
}
