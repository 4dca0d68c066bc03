/*
 * Reports a tap on a following row's toggle through onComplete, with the row id.
 */
package app.article.feed;

import android.view.View;

public class FollowingFollowListener implements View.OnClickListener {

    public final FollowingAdapter adapter;
    public final int position;

    public FollowingFollowListener(FollowingAdapter adapter, int position) {

        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {


            // There is no state check here: each click sends "2", whatever getMyFollow() returns.
            adapter.actionListener.onComplete(position, adapter.items.get(position).getId(), "2");


    }
}
