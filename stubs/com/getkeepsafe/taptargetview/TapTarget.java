// Stand-in for TapTargetView's TapTarget (com.getkeepsafe.taptargetview.TapTarget): a view to point at and its title.
package com.getkeepsafe.taptargetview;

import android.view.View;

public class TapTarget {

    public final View view;
    public final CharSequence title;
    public boolean cancelable = true;

    public TapTarget(View view, CharSequence title) {
        this.view = view;
        this.title = title;
    }

    public static TapTarget forView(View view, CharSequence title) {
        return new TapTarget(view, title);
    }
}
