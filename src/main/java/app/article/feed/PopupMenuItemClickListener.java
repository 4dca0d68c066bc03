package app.article.feed;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;

import app.prefs.SessionPrefs;

import com.app.pocketnews.HomeActivity;
import com.app.pocketnews.Models.PopupMenuModel;

/**
 * Menu item callback for the category popup. It keeps the listener that built the popup.
 */
public class PopupMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final CategoryPopupListener task;

    public PopupMenuItemClickListener(CategoryPopupListener task) {
        this.task = task;
    }

    /** The item id indexes the popup's models: its category and sub-category become the filter. */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        PopupMenuModel model = task.adapter.popupData.getPopupMenuModelList().get(item.getItemId());
        SessionPrefs prefs = SessionPrefs.getInstance(task.adapter.activity);
        prefs.setCatId(model.catId);
        prefs.setSubCatId(model.subCatId);
        ((HomeActivity) task.adapter.activity).updateFilterVisibility();
        HomeActivity.refreshPosts((HomeActivity) task.adapter.activity);
        return true;
    }
}
