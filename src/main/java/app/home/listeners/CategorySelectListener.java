/*
 * Applies the user's choice from a category or sub-category dialog to SessionPrefs, refreshes the
 * posts and closes the dialog. With nothing selected the relevant ids are reset to "0"; a category
 * reset also clears sub_cat_id, sets date_hide to "1" and clears the search text. Picking a
 * different category resets sub_cat_id, so a sub-category of the old category is not kept.
 */
package app.home.listeners;

import android.app.Dialog;
import android.view.View;

import app.article.feed.CategorySelectAdapter;
import app.prefs.SessionPrefs;

import com.app.pocketnews.HomeActivity;

public class CategorySelectListener implements View.OnClickListener {

    public final CategorySelectAdapter categoryData;
    public final boolean isCategory;
    public final SessionPrefs prefs;
    public final Dialog dialog;
    public final HomeActivity activity;

    public CategorySelectListener(HomeActivity activity, CategorySelectAdapter categoryData, boolean isCategory, SessionPrefs prefs, Dialog dialog) {
        this.activity = activity;
        this.categoryData = categoryData;
        this.isCategory = isCategory;
        this.prefs = prefs;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // A null selectedPost means no row was picked, which is treated as clearing the filter.
        if (categoryData.selectedPost == null) {
            if (!isCategory) {
                prefs.editor.putString("sub_cat_id", "0");
                prefs.editor.commit();
            } else {
                prefs.editor.putString("cat_id", "0");
                prefs.editor.commit();
                prefs.editor.putString("sub_cat_id", "0");
                prefs.editor.commit();
                prefs.editor.putString("date_hide", "1");
                prefs.editor.commit();
                activity.searchText = "";
                activity.updateFilterVisibility();
            }
        } else {
            if (!isCategory) {
                prefs.setSubCatId(categoryData.selectedPost.getId());
            } else {
                String currentCatId = prefs.getCatId();
                // Re-selecting the current category keeps sub_cat_id; the ids compare as strings
                // ignoring case, and a null getCatId would throw here.
                if (currentCatId.equalsIgnoreCase(categoryData.selectedPost.getId())) {
                    prefs.setCatId(categoryData.selectedPost.getId());
                } else {
                    prefs.setCatId(categoryData.selectedPost.getId());
                    prefs.editor.putString("sub_cat_id", "0");
                    prefs.editor.commit();
                }
                activity.searchText = "";
                // The category's own calendar-hide flag becomes date_hide, replacing the fixed "1"
                // used on reset.
                prefs.setDateHide(categoryData.selectedPost.getIs_cal_hide());
                activity.updateFilterVisibility();
            }
        }
        // Posts are refreshed in every branch, after all prefs writes; the dialog is dismissed
        // last.
        HomeActivity.refreshPosts(activity);
        dialog.dismiss();
    }
}
