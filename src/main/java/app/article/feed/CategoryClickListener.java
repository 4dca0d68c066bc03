/*
 * Opens ArticlesByCategoryActivity for a FollowingAdapter row when its layout is clicked.
 */
package app.article.feed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.app.pocketnews.Activity.ArticlesByCategoryActivity;

public class CategoryClickListener implements View.OnClickListener {

    public final FollowingAdapter adapter;
    public final int position;

    public CategoryClickListener(FollowingAdapter adapter, int position) {

        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        adapter.items.get(position).getCategoryId();
        Intent intent = new Intent(adapter.activity, ArticlesByCategoryActivity.class);

        Bundle bundle = new Bundle();
        // The extras carry the row's getId() value under the key "PARENT_ID".
        // MostViewedClickListener uses the same key.
        bundle.putSerializable("PARENT_ID", adapter.items.get(position).getId());

        intent.putExtras(bundle);
        // Started from the adapter's activity, so that activity must still be alive when the click
        // arrives.
        adapter.activity.startActivity(intent);

    }
}
