/*
 * Handles a tap on an article's share control: when the article's myShare is "0" or "2" it calls
 * actionListener.onProgress with the position, id and "1", otherwise with "2".
 */
package app.article.feed;

import android.view.View;

public class ShareToggleClickListener implements View.OnClickListener {

    public final int position;
    public final ArticleFeedAdapter adapter;

    public ShareToggleClickListener(ArticleFeedAdapter adapter, int position){
        this.position = position;
        this.adapter = adapter;
    }
    @Override
    public void onClick(View v) {

        // The list is read at click time with the position fixed at creation, so the list must not
        // have shifted since.
        if (adapter.articles.get(position).getMyShare().equals("0")||adapter.articles.get(position).getMyShare().equals("2")){
            adapter.actionListener.onProgress(position,adapter.articles.get(position).getId(),"1");
        }else {
            adapter.actionListener.onProgress(position,adapter.articles.get(position).getId(),"2");
        }
    }
}
