/*
 * Handles a tap on an article's bookmark control by reading that article's myBookmark value and
 * calling the adapter's actionListener.onError with the position, the article id and "1" when the
 * value is "0" or "2", or "2" for any other value.
 */
package app.article.feed;

import android.view.View;

public class BookmarkToggleClickListener implements View.OnClickListener {

    public final int position;
    public final ArticleFeedAdapter adapter;

    public BookmarkToggleClickListener(ArticleFeedAdapter adapter, int position){
         this.adapter = adapter;
         this.position = position;
    }
    @Override
    public void onClick(View v) {

        // The position is fixed when the listener is built, so adapter.articles must still hold
        // the same article at that index when the tap arrives.
        if (adapter.articles.get(position).getMyBookmark().equals("0") || adapter.articles.get(position).getMyBookmark().equals("2")){
            adapter.actionListener.onError(position,adapter.articles.get(position).getId(),"1");
        }else {
            adapter.actionListener.onError(position,adapter.articles.get(position).getId(),"2");
        }
    }
}
