/*
 * Click handler for a category checkbox that keeps a single box checked. Checking a box unchecks
 * the one stored in CategoryAdapter.selectedBox and clears that earlier item's flag. Unchecking a
 * box clears both the stored box and the adapter's selectedItem.
 */
package app.gallery;

import android.view.View;
import android.widget.CheckBox;

public class CategoryCheckListener implements View.OnClickListener {

    public final CategoryAdapter adapter;
    public final CategoryItem item;

    public CategoryCheckListener(CategoryAdapter adapter, CategoryItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        CheckBox checkBox = (CheckBox) view;
        ((Integer) checkBox.getTag()).intValue();
        // Only one category box stays checked at a time
        if (checkBox.isChecked()) {
            CheckBox previous = CategoryAdapter.selectedBox;
            if (previous != null) {
                previous.setChecked(false);
                if (adapter.selectedItem != null) adapter.selectedItem.selected = false;
            }

            CategoryAdapter.selectedBox = checkBox;
            adapter.selectedItem = item;
        } else {
            CategoryAdapter.selectedBox = null;
            adapter.selectedItem = null;
        }

        // The item's flag follows the box's new state, so the next bind shows the same state.
        item.selected = checkBox.isChecked();
    }
}
