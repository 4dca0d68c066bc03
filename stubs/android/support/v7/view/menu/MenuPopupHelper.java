// Stand-in for the support MenuPopupHelper: shows the popup.
package android.support.v7.view.menu;

public class MenuPopupHelper {
    private final android.widget.PopupMenu mPopup;

    public MenuPopupHelper(android.widget.PopupMenu popup) {
        mPopup = popup;
    }

    public void show() {
        mPopup.show();
    }
}
