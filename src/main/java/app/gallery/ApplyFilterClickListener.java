/*
 * Apply button of the category filter dialog. It reads the item checked in CategoryAdapter and
 * stores it as the fragment's sub category. It then builds a selection string in SQL WHERE form
 * over catID and subCatID and passes it to the static GalleryFragment.callback, cast to
 * ImageQueryCallback. The dialog closes afterwards. The fragment's category id decides the
 * selection's shape when the sub category is "0".
 */
package app.gallery;

import android.app.Dialog;
import android.view.View;

import app.home.listeners.ImageQueryCallback;
import app.util.StringUtils;

public class ApplyFilterClickListener implements View.OnClickListener {

    public final CategoryAdapter adapter;
    public final Dialog dialog;
    public final GalleryFragment fragment;

    public ApplyFilterClickListener(GalleryFragment fragment, CategoryAdapter adapter, Dialog dialog) {
        this.fragment = fragment;
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        CategoryItem selectedItem = adapter.selectedItem;
        // If no box is checked, subCategoryId keeps its earlier value, so the last chosen sub
        // category is queried again.
        if (selectedItem != null) {
            fragment.subCategoryId = selectedItem.id;
            // With no callback the sub category falls back to "0" and nothing is queried.
            if (GalleryFragment.callback == null) {
                fragment.subCategoryId = "0";
            }
        }

        ImageQueryCallback callback;
        // Build the selection for the chosen category and sub category
        if (fragment.subCategoryId.equalsIgnoreCase("0")) {
            String selection;
            if (fragment.category.id.equalsIgnoreCase("0")) {
                callback = (ImageQueryCallback) GalleryFragment.callback;
                selection = "catID!='-1' AND subCatID!='-1'";
            } else if (fragment.category.id.equalsIgnoreCase("8")) {
                callback = (ImageQueryCallback) GalleryFragment.callback;
                // Category "8" also takes in rows whose catID is "0".
                selection = "catID IN('0','8') AND subCatID!='-1'";
            } else {
                callback = (ImageQueryCallback) GalleryFragment.callback;
                selection = StringUtils.newBuilder("catID='").append(fragment.category.id).append("' AND subCatID!='-1'").toString();
            }

            if (callback != null) callback.queryImages(fragment, selection);
        } else {
            callback = (ImageQueryCallback) GalleryFragment.callback;
            // Example: category "5" with sub category "12" gives catID='5' AND subCatID='12'.
            String selection = StringUtils.newBuilder("catID='").append(fragment.category.id).append("' AND subCatID='").append(fragment.subCategoryId).append("'").toString();
            if (callback != null) callback.queryImages(fragment, selection);
        }

        // The dialog closes even when no callback was set and no query ran.
        dialog.dismiss();
    }
}
