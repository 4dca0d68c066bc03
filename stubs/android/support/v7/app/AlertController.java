// Stand-in for the support AlertController's params.
package android.support.v7.app;

import android.content.DialogInterface;

/**
 * AlertParams here holds only a title, message and two buttons, and has a no-argument constructor
 * instead of the support library's Context constructor.
 */
public class AlertController {
    public static class AlertParams {
        public CharSequence mTitle, mMessage, mPositiveButtonText, mNegativeButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener, mNegativeButtonListener;
    }
}
