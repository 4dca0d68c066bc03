package app.gestures;

import android.content.Context;

/** app.common.ActivityGestureBase under the names its article screens use. */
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
