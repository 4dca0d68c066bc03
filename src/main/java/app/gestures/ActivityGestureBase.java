/*
 * Subclasses implement only openArticleLink and closeScreen. The base class's primary action calls
 * the first and its secondary action calls the second; which gesture triggers each is decided in
 * app.common.ActivityGestureBase.
 */
package app.gestures;

import android.content.Context;

/** app.common.ActivityGestureBase with its two swipe actions named openArticleLink and closeScreen. */
public abstract class ActivityGestureBase extends app.common.ActivityGestureBase {

    public ActivityGestureBase(Context context) {
        super(context);
    }

    @Override
    public void onPrimaryAction() {
        openArticleLink();
    }

    @Override
    public void onSecondaryAction() {
        closeScreen();
    }

    public abstract void openArticleLink();

    public abstract void closeScreen();
}
