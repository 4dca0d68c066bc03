/*
 * Turns the base class's primary and secondary swipe actions into the abstract openWebView and
 * closeWithAnimation that subclasses implement.
 */
package com.news.app.gesture;

import android.content.Context;

/** app.common.ActivityGestureBase with its two swipe actions named openWebView and closeWithAnimation. */
public abstract class ActivityGestureBase extends app.common.ActivityGestureBase {

    public ActivityGestureBase(Context context) {
        super(context);
    }

    @Override
    public void onPrimaryAction() {
        openWebView();
    }

    @Override
    public void onSecondaryAction() {
        closeWithAnimation();
    }

    public abstract void openWebView();

    public abstract void closeWithAnimation();
}
