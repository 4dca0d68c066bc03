/*
 * Turns a tap on an influencer row's follow area into a follow or unfollow request, sent through
 * onComplete with the row's id.
 */
package app.article.feed;

import android.view.View;

public class InfluencerFollowListener implements View.OnClickListener {

    public final InfluencerAdapter adapter;
    public final int position;

    public InfluencerFollowListener(InfluencerAdapter adapter, int position) {

        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        // Not followed ("0" or "2") sends "1". Any other value, for example "1", sends "2".
        if (adapter.items.get(position).getMyFollow().equals("0")||adapter.items.get(position).getMyFollow().equals("2")){
            adapter.actionListener.onComplete(position, adapter.items.get(position).getId(), "1");
        }else {
            adapter.actionListener.onComplete(position, adapter.items.get(position).getId(), "2");
        }


    }
}
