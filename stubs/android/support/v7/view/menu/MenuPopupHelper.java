// Stand-in for the support MenuPopupHelper: shows the popup.
package android.support.v7.view.menu;

public class MenuPopupHelper {
    private final android.widget.PopupMenu zPopup;

    public MenuPopupHelper(android.widget.PopupMenu popup) {
        zPopup = popup;
    }

    public void show() {
        zPopup.show();
    }
}
