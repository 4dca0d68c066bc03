/*
 * Lists categories with a per-row Interest toggle backed by each item's following flag. Each bind
 * attaches a CategoryInterestClickListener that flips the flag, rewrites the row label and passes
 * the position to the SelectionListener. The list is kept by reference, so those flag changes land
 * in the caller's list.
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

/**
 * Category rows with an Interest toggle. Binding sets the name, the toggle text from the item's
 * state and the click listener.
 */
public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * A null list counts as zero rows.
     */
    public ArrayList<CategoryResponse.Result> categories;
    public SelectionListener listener;


    @Override
    public int getItemCount() {
        return categories == null ? 0 : categories.size();
    }

    public CategoryAdapter(ArrayList<CategoryResponse.Result> list, Activity activity, SelectionListener selectionListener) {
        this.categories = list;
        this.listener = selectionListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryViewHolder(StringUtils.inflateLayout(parent, R.layout.layout_category_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        categoryViewHolder.nameText.setText(this.categories.get(position).getName());
        // The label follows the item's flag on each bind, true giving "Interested" and false
        // "Interest", so a recycled row never keeps the previous label.
        categoryViewHolder.followText.setText(this.categories.get(position).getFollowing() ? "Interested" : "Interest");
        // A new listener per bind carries this row's position and holder.
        categoryViewHolder.followLayout.setOnClickListener(new CategoryInterestClickListener(this, position, categoryViewHolder));
    }

    /**
     * Caches the name, toggle layout and toggle label views found by id.
     */
    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public RelativeLayout followLayout;
        public TextView followText;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            this.nameText = itemView.findViewById(R.id.tvCategoryName);
            this.followLayout = itemView.findViewById(R.id.rl_follow);
            ImageView categoryIcon = itemView.findViewById(R.id.ivCategory);
            this.followText = itemView.findViewById(R.id.tvFollow);
        }
    }
}
