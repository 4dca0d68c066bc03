package app.article.feed;

import android.view.View;

/**
 * Follow toggle for the article's influencer. It sends getInfluencerId(), not the article id.
 */
public class HolderInfluencerFollowClickListener implements View.OnClickListener {
    public final ArticleFeedAdapter holder;
    public final int position;

    public HolderInfluencerFollowClickListener(ArticleFeedAdapter holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // "0" and "2" mean not followed; any other value sends "2".
        if (holder.articles.get(position).getMyInfluencerFollow().equals("0")
                || holder.articles.get(position).getMyInfluencerFollow().equals("2")) {
            holder.actionListener.onComplete(position, holder.articles.get(position).getInfluencerId(), "1");
        } else {
            holder.actionListener.onComplete(position, holder.articles.get(position).getInfluencerId(), "2");
        }
    }
}
