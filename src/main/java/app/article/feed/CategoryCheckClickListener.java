package app.article.feed;

import android.view.View;
import android.widget.CheckBox;

import com.app.pocketnews.Models.GetCategory;

public class CategoryCheckClickListener implements View.OnClickListener {
    public final CategorySelectAdapter parentAdapter;
    public final GetCategory.Post post;

    // Keeps a single checked box across the list and tracks the selected post
    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        CheckBox checkBox = (CheckBox) v;
        int position = (Integer) checkBox.getTag();
        if (checkBox.isChecked()) {
            // Unchecks the previously checked box, unless a recycled row made it this one, and
            // deselects the previously selected post.
            CheckBox previousBox = CategorySelectAdapter.selectedBox;
            if (previousBox != null && previousBox != checkBox) {
                previousBox.setChecked(false);
            }
            if (this.parentAdapter.selectedPost != null) {
                this.parentAdapter.selectedPost.setSelected(false);
            }
            CategorySelectAdapter.selectedBox = checkBox;
            this.parentAdapter.selectedPost = this.post;
        } else {
            // Unchecking the current box leaves nothing selected.
            CategorySelectAdapter.selectedBox = null;
            this.parentAdapter.selectedPost = null;
        }
        this.post.setSelected(checkBox.isChecked());
    }

    public CategoryCheckClickListener(CategorySelectAdapter parentAdapter, GetCategory.Post post) {
        this.parentAdapter = parentAdapter;
        this.post = post;
    }
}
