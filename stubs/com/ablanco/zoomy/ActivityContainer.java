// Stand-in for Zoomy's ActivityContainer (com.ablanco.zoomy.ActivityContainer): the activity the zoom happens in.
package com.ablanco.zoomy;

import android.app.Activity;

public class ActivityContainer {

    public final Activity activity;

    public ActivityContainer(Activity activity) {
        this.activity = activity;
    }
}
