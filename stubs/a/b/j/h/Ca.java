// Stand-in for the support PopupMenu (shortened members): a framework PopupMenu whose clicks go to c.
package a.b.j.h;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public class Ca {
    public Menu a_5;
    public PopupHelper b;
    public b_2 c;

    public Ca(Context context, View anchor) {
        android.widget.PopupMenu popup = new android.widget.PopupMenu(context, anchor);
        a_5 = popup.getMenu();
        b = new PopupHelper(popup);
        popup.setOnMenuItemClickListener(item -> c != null && c.a(item));
    }

    public interface b_2 {
        default boolean a(MenuItem item) {
            return false;
        }
    }
}
