/*
 * Flips a category's following flag on click, rewrites the row label to match and passes the row
 * position to the adapter's SelectionListener.
 */
package app.article.feed;

import android.view.View;

public class CategoryFollowClickListener implements View.OnClickListener {
    public final CategoryFollowAdapter adapter;
    public final CategoryFollowAdapter.CategoryFollowViewHolder holder;
    /**
     * Captured at bind time; the adapter replaces this listener when the row is rebound.
     */
    public final int position;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // When turning interest off the flag is cleared before onSelect; when turning it on,
        // onSelect runs before the flag is set. So a listener that reads the item sees false in
        // both cases.
        if (this.adapter.categories.get(this.position).getFollowing()) {
            this.holder.followText.setText("Interest");
            this.adapter.categories.get(this.position).setFollowing(false);
            this.adapter.listener.onSelect(this.position);
            return;
        }
        this.holder.followText.setText("Interested");
        this.adapter.listener.onSelect(this.position);
        this.adapter.categories.get(this.position).setFollowing(true);
    }

    public CategoryFollowClickListener(CategoryFollowAdapter adapter, int position, CategoryFollowAdapter.CategoryFollowViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }
}
