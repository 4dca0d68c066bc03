/*
 * Opens ArticlesByCategoryActivity for the most-viewed entry at the position captured when the
 * listener was made.
 */
package app.article.feed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.app.pocketnews.Activity.ArticlesByCategoryActivity;
import com.app.pocketnews.Models.Mostviewed;

public class MostViewedClickListener implements View.OnClickListener {

    public final MostViewedAdapter adapter;
    public final int position;

    public MostViewedClickListener(MostViewedAdapter adapter, int position) {

        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Looked up at click time in the adapter's articles list, so the entry is whatever sits at
        // that position when tapped.
        Mostviewed result= adapter.articles.get(position);
        Intent intent = new Intent(adapter.activity, ArticlesByCategoryActivity.class);

        Bundle bundle = new Bundle();
        // Uses the same "PARENT_ID" key as CategoryClickListener, so both open the same screen
        // with an id extra.
        bundle.putSerializable("PARENT_ID", result.getId());

        intent.putExtras(bundle);
        adapter.activity.startActivity(intent);

    }
}
