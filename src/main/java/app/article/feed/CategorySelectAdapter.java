/*
 * Shows categories as single-choice check boxes, with an "All" entry of id "0" put at index 0 of
 * the caller's list. The constructor marks the post whose id matches the stored category or
 * subcategory id, then binding and CategoryCheckClickListener keep selectedPost and the static
 * selectedBox in step as boxes are ticked. Because selectedBox is static, it is shared by every
 * instance of this adapter.
 */
package app.article.feed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import app.prefs.SessionPrefs;
import app.util.StringUtils;

import com.app.pocketnews.Models.GetCategory;
import com.pocket.news.R;

import java.util.List;

public class CategorySelectAdapter extends RecyclerView.Adapter {
    /**
     * The box last marked checked by binding or by a click; set to null when a box is unticked.
     */
    public static CheckBox selectedBox;
    public List<GetCategory.Post> posts;
    public SessionPrefs preferences;
    /**
     * The currently selected post, or null when none is.
     */
    public GetCategory.Post selectedPost = null;


    // Prepends an "All" entry and marks the stored category as selected
    public CategorySelectAdapter(List<GetCategory.Post> list, Context context, boolean isFromCategory) {
        this.posts = list;
        this.preferences = SessionPrefs.getInstance(context);
        GetCategory.Post post = new GetCategory.Post();
        post.setId("0");
        // The English string is used when the stored language equals "e", ignoring case; any other
        // value gets the alternative string.
        post.setTitle(SessionPrefs.getInstance(context).getLanguage().equalsIgnoreCase("e") ? StringUtils.newBuilder("").append(context.getResources().getString(R.string.all)).toString() : context.getResources().getString(R.string.all_h));
        post.setIs_cal_hide("1");
        // The caller's list itself gains this entry, shifting every other post up by one index.
        this.posts.add(0, post);
        // The stored id must be non-null, since equalsIgnoreCase is called on it.
        String selectedId = isFromCategory ? this.preferences.getCatId() : this.preferences.getSubCatId();
        // list and posts are the same object, so the new "All" entry is checked first: a stored id
        // of "0" selects it. Only the first match is marked, then the constructor returns.
        for (GetCategory.Post item : list) {
            if (selectedId.equalsIgnoreCase(item.getId())) {
                item.setSelected(true);
                this.selectedPost = item;
                return;
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategorySelectViewHolder viewHolder = (CategorySelectViewHolder) holder;
        GetCategory.Post post = this.posts.get(position);
        viewHolder.checkBox.setText(StringUtils.newBuilder("  ").append(post.getTitle()).toString());
        // The tag holds the position that CategoryCheckClickListener reads back.
        viewHolder.checkBox.setTag(position);
        // The checked state is reset from the model on each bind, so a recycled box shows this
        // post's state, not the last one's.
        viewHolder.checkBox.setChecked(post.isSelected());
        if (post.isSelected()) {
            viewHolder.checkBox.setChecked(true);
            selectedBox = viewHolder.checkBox;
            this.posts.indexOf(post);
        }
        if (position == 0 && post.isSelected() && viewHolder.checkBox.isChecked()) {
            selectedBox = viewHolder.checkBox;
        }
        // A fresh listener per bind ties the box to this post.
        viewHolder.checkBox.setOnClickListener(new CategoryCheckClickListener(this, post));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategorySelectViewHolder(StringUtils.inflateLayout(parent, R.layout.item_category, parent, false));
    }

    @Override
    public int getItemCount() {
        return this.posts.size();
    }

    public static class CategorySelectViewHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;

        public CategorySelectViewHolder(View itemView) {
            super(itemView);
            this.checkBox = itemView.findViewById(R.id.categoryRB);
            LinearLayout mainLayout = itemView.findViewById(R.id.mainLayout);
        }
    }
}
