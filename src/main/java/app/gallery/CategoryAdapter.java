/*
 * RecyclerView adapter that shows each CategoryItem as a checkbox and keeps a single selection.
 * The constructor marks the item whose id matches selectedId, ignoring case, and clears the flag
 * on all others. Binding checks the box of a selected item and records it in the static
 * selectedBox. CategoryCheckListener reads selectedBox to uncheck the earlier box when another one
 * is tapped. ApplyFilterClickListener reads selectedItem when the filter is applied.
 */
package app.gallery;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import java.util.Iterator;
import java.util.List;

import app.util.StringUtils;

public class CategoryAdapter extends RecyclerView.Adapter {

    /**
     * Static, so every CategoryAdapter instance shares one selected box.
     */
    public static CheckBox selectedBox;
    public List<CategoryItem> items;
    public CategoryItem selectedItem;

    /**
     * selectedId must be non-null. If several ids match, each of those items is marked selected
     * and selectedItem ends on the last one. With no match, selectedItem stays null.
     */
    public CategoryAdapter(List<CategoryItem> items, Context context, boolean flag, String selectedId) {
        this.items = items;
        Iterator<CategoryItem> iterator = items.iterator();

        while (iterator.hasNext()) {
            CategoryItem item = iterator.next();
            if (selectedId.equalsIgnoreCase(item.id)) {
                item.selected = true;
                selectedItem = item;
            } else {
                item.selected = false;
            }
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        CategoryItem item = items.get(position);
        categoryViewHolder.checkBox.setText(StringUtils.newBuilder("  ").append(item.getName()).toString());
        // The tag holds the adapter position at the time of binding.
        categoryViewHolder.checkBox.setTag(new Integer(position));
        // A recycled box shows the state of the item now bound to it.
        categoryViewHolder.checkBox.setChecked(item.isSelected());
        if (item.isSelected()) {
            categoryViewHolder.checkBox.setChecked(true);
            selectedBox = categoryViewHolder.checkBox;
        }

        if (position == 0 && item.isSelected() && categoryViewHolder.checkBox.isChecked()) {
            selectedBox = categoryViewHolder.checkBox;
        }

        // A new listener on every bind ties the box to the item it now shows, so a recycled box
        // updates the right item.
        categoryViewHolder.checkBox.setOnClickListener(new CategoryCheckListener(this, item));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_category, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public static class CategoryViewHolder extends RecyclerView.ViewHolder {

        public CheckBox checkBox;

        public CategoryViewHolder(View view) {
            super(view);
            checkBox = view.findViewById(ViewIds.categoryRB);
            LinearLayout mainLayout = view.findViewById(ViewIds.mainLayout);
        }
    }
}
