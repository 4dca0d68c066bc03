/*
 * On click, starts ArticlesByCategoryActivity from the adapter's activity and passes the featured
 * entry's id in a Bundle.
 */
package app.article.feed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.app.pocketnews.Activity.ArticlesByCategoryActivity;

/** MostViewedClickListener for a featured entry: opens its articles under PARENT_ID. */
public class FeaturedClickListener implements View.OnClickListener {

    public final FeaturedAdapter adapter;
    public final int position;

    public FeaturedClickListener(FeaturedAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.activity, ArticlesByCategoryActivity.class);
        Bundle bundle = new Bundle();
        // putSerializable stores the id as a Serializable. The id is taken from the entry at the
        // stored index when the click happens, not when the row was bound.
        bundle.putSerializable("PARENT_ID", adapter.featured.get(position).getId());
        intent.putExtras(bundle);
        adapter.activity.startActivity(intent);
    }
}
