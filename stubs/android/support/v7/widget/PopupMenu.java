// Stand-in for the support PopupMenu: a framework PopupMenu whose clicks go to mMenuItemClickListener.
package android.support.v7.widget;

import android.content.Context;
import android.support.v7.view.menu.MenuPopupHelper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

/**
 * Built on the framework android.widget.PopupMenu, not the support MenuBuilder, and its fields are
 * public; item clicks reach mMenuItemClickListener through the framework popup's listener.
 */
public class PopupMenu {
    public Menu mMenu;
    public MenuPopupHelper mPopup;
    public OnMenuItemClickListener mMenuItemClickListener;

    public PopupMenu(Context context, View anchor) {
        android.widget.PopupMenu popup = new android.widget.PopupMenu(context, anchor);
        mMenu = popup.getMenu();
        mPopup = new MenuPopupHelper(popup);
        popup.setOnMenuItemClickListener(item -> mMenuItemClickListener != null && mMenuItemClickListener.onMenuItemClick(item));
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        mMenuItemClickListener = listener;
    }

    public void show() {
        mPopup.show();
    }

    public Menu getMenu() {
        return mMenu;
    }

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(MenuItem item);
    }
}
