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
        CheckBox cb = (CheckBox) v;
        int tempPosition = ((Integer) cb.getTag()).intValue();
        if (cb.isChecked()) {
            // Unchecks the previously checked box, unless a recycled row made it this one, and
            // deselects the previously selected post.
            CheckBox checkBox = CategorySelectAdapter.selectedBox;
            if (checkBox != null && checkBox != cb) {
                checkBox.setChecked(false);
            }
            if (this.parentAdapter.selectedPost != null) {
                this.parentAdapter.selectedPost.setSelected(false);
            }
            CategorySelectAdapter.selectedBox = cb;
            this.parentAdapter.selectedPost = this.post;
        } else {
            // Unchecking the current box leaves nothing selected.
            CategorySelectAdapter.selectedBox = null;
            this.parentAdapter.selectedPost = null;
        }
        this.post.setSelected(cb.isChecked());
    }

    public CategoryCheckClickListener(CategorySelectAdapter parentAdapter, GetCategory.Post post) {
        this.parentAdapter = parentAdapter;
        this.post = post;
    }
}
