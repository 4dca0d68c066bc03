// Stand-in for the support ActionBar: hands on to the window's action bar when there is one, else sets the title.
package android.support.v7.app;

import android.app.Activity;

public class ActionBar {
    private final Activity mActivity;

    ActionBar(Activity activity) {
        mActivity = activity;
    }

    public void setDisplayHomeAsUpEnabled(boolean homeAsUp) {
        if (mActivity.getActionBar() != null) mActivity.getActionBar().setDisplayHomeAsUpEnabled(homeAsUp);
    }

    public void setDisplayShowHomeEnabled(boolean showHome) {
        if (mActivity.getActionBar() != null) mActivity.getActionBar().setDisplayShowHomeEnabled(showHome);
    }

    public void setTitle(CharSequence title) {
        mActivity.setTitle(title);
    }
}
