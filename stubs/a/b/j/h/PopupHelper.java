// Stand-in for the support MenuPopupHelper: shows the popup.
package a.b.j.h;

public class PopupHelper {
    private final android.widget.PopupMenu zPopup;

    PopupHelper(android.widget.PopupMenu popup) {
        zPopup = popup;
    }

    public void d() {
        zPopup.show();
    }
}
