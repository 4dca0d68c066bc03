// Stand-in for the support ActionBar: hands on to the window's action bar when there is one, else sets the title.
package android.support.v7.app;

import android.app.Activity;

public class ActionBar {
    private final Activity zAct;

    ActionBar(Activity activity) {
        zAct = activity;
    }

    public void setDisplayHomeAsUpEnabled(boolean homeAsUp) {
        if (zAct.getActionBar() != null) zAct.getActionBar().setDisplayHomeAsUpEnabled(homeAsUp);
    }

    public void setDisplayShowHomeEnabled(boolean showHome) {
        if (zAct.getActionBar() != null) zAct.getActionBar().setDisplayShowHomeEnabled(showHome);
    }

    public void setTitle(CharSequence title) {
        zAct.setTitle(title);
    }
}
