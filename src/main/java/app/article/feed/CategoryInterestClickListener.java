/*
 * On click, toggles the following flag of the category at the stored position, updates the
 * holder's label and reports the position to the adapter's listener.
 */
package app.article.feed;

import android.view.View;

public class CategoryInterestClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final CategoryAdapter.CategoryViewHolder holder;
    public final int position;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Turning off clears the flag before onSelect, while turning on calls onSelect before
        // setting it, so onSelect reads the flag as false either way.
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

    public CategoryInterestClickListener(CategoryAdapter adapter, int position, CategoryAdapter.CategoryViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }
}
