/*
 * Applies the filter chosen in a category popup: the tapped item's model sets the session category
 * and sub-category, then the home screen updates its filter display and reloads posts.
 */
package app.article.feed;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;

import app.prefs.SessionPrefs;

import com.app.pocketnews.HomeActivity;
import com.app.pocketnews.Models.PopupMenuModel;

public class PopupMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final CategoryPopupListener popupListener;

    public PopupMenuItemClickListener(CategoryPopupListener popupListener) {
        this.popupListener = popupListener;
    }

    /** The item id indexes the popup's models: its category and sub-category become the filter. */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // popupData is read at click time, so it must still hold the models of the popup that was
        // tapped.
        PopupMenuModel model = popupListener.adapter.popupData.getPopupMenuModelList().get(item.getItemId());
        SessionPrefs prefs = SessionPrefs.getInstance(popupListener.adapter.activity);
        prefs.setCatId(model.catId);
        prefs.setSubCatId(model.subCatId);
        ((HomeActivity) popupListener.adapter.activity).updateFilterVisibility();
        // Both calls cast the adapter's activity to HomeActivity, so any other host throws a
        // ClassCastException.
        HomeActivity.refreshPosts((HomeActivity) popupListener.adapter.activity);
        return true;
    }
}
