// Stand-in for the support ActionBar: hands on to the window's action bar when there is one, else sets the title.
package a.b.j.a;

import android.app.Activity;

public class ActionBar {
    private final Activity zAct;

    ActionBar(Activity activity) {
        zAct = activity;
    }

    public void c(boolean homeAsUp) {
        if (zAct.getActionBar() != null) zAct.getActionBar().setDisplayHomeAsUpEnabled(homeAsUp);
    }

    public void d(boolean showHome) {
        if (zAct.getActionBar() != null) zAct.getActionBar().setDisplayShowHomeEnabled(showHome);
    }

    public void a(CharSequence title) {
        zAct.setTitle(title);
    }
}
