package app.article.feed;

/**
 * Menu item callback for the category popup. It keeps the listener that built the popup.
 */
public class PopupMenuItemClickListener implements a.b.j.h.Ca.b_2 {
    public final CategoryPopupListener task;

    public PopupMenuItemClickListener(CategoryPopupListener task) {
        this.task = task;
    }
}
