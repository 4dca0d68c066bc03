package app.article.feed;

import android.view.View;

/**
 * Share toggle. "0" and "2" count as not shared, so the click sends "1".
 */
public class HolderShareClickListener implements View.OnClickListener {
    public final ArticleFeedAdapter holder;
    public final int position;

    public HolderShareClickListener(ArticleFeedAdapter holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (holder.articles.get(position).getMyShare().equals("0")
                || holder.articles.get(position).getMyShare().equals("2")) {
            holder.actionListener.onProgress(position, holder.articles.get(position).getId(), "1");
        } else {
            // Any other share state, including "1", sends "2".
            holder.actionListener.onProgress(position, holder.articles.get(position).getId(), "2");
        }
    }
}
