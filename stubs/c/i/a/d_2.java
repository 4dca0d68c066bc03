// Stand-in for TapTargetView's TapTarget: a view to point at and its title.
package c.i.a;

import android.view.View;

public class d_2 {

    public final View view;
    public final CharSequence title;
    public boolean x = true;

    public d_2(View view, CharSequence title) {
        this.view = view;
        this.title = title;
    }

    // forView
    public static d_2 a(View view, CharSequence title) {
        return new d_2(view, title);
    }
}
