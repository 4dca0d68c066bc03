/*
 * Shows categories with an Interest toggle, rendering each item's following flag as the label
 * "Interested" or "Interest". The click handling sits in CategoryFollowClickListener, which is
 * built on every bind with this adapter, the position and the holder, and which updates the item
 * in the shared list and calls the SelectionListener. The list is held by reference, not copied.
 */
package app.article.feed;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.listeners.SelectionListener;
import app.util.StringUtils;

import com.app.pocketnews.Models.CategoryResponse;
import com.pocket.news.R;

import java.util.ArrayList;

public class CategoryFollowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * A null list gives a count of zero.
     */
    public ArrayList<CategoryResponse.Result> categories;
    public SelectionListener listener;


    @Override
    public int getItemCount() {
        return categories == null ? 0 : categories.size();
    }

    public CategoryFollowAdapter(ArrayList<CategoryResponse.Result> list, Activity activity, SelectionListener selectionListener) {
        this.categories = list;
        this.listener = selectionListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryFollowViewHolder(StringUtils.inflateLayout(parent, R.layout.layout_category_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryFollowViewHolder categoryViewHolder = (CategoryFollowViewHolder) holder;
        categoryViewHolder.nameText.setText(this.categories.get(position).getName());
        // Re-evaluated on every bind, so a recycled holder always reflects the flag of the item
        // now at this position.
        if (this.categories.get(position).getFollowing()) {
            categoryViewHolder.followText.setText("Interested");
        } else {
            categoryViewHolder.followText.setText("Interest");
        }
        // Rebuilt per bind so the listener's stored position matches the row being shown.
        categoryViewHolder.followLayout.setOnClickListener(new CategoryFollowClickListener(this, position, categoryViewHolder));
    }

    /**
     * Holds the views looked up by id once, when the row is created.
     */
    public class CategoryFollowViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public RelativeLayout followLayout;
        public TextView followText;

        public CategoryFollowViewHolder(View itemView) {
            super(itemView);
            this.nameText = itemView.findViewById(R.id.tvCategoryName);
            this.followLayout = itemView.findViewById(R.id.rl_follow);
            ImageView categoryIcon = itemView.findViewById(R.id.ivCategory);
            this.followText = itemView.findViewById(R.id.tvFollow);
        }
    }
}
