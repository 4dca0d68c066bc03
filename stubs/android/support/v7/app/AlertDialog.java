// Stand-in for the support AlertDialog: a framework AlertDialog built from AlertController params.
package android.support.v7.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertDialog extends android.app.AlertDialog {
    protected AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        public final AlertController.AlertParams P;
        private final Context mContext;

        public Builder(Context context) {
            mContext = context;
            P = new AlertController.AlertParams();
        }

        public Builder setTitle(CharSequence title) {
            P.mTitle = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            P.mMessage = message;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            P.mPositiveButtonText = text;
            P.mPositiveButtonListener = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            P.mNegativeButtonText = text;
            P.mNegativeButtonListener = listener;
            return this;
        }

        public AlertDialog create() {
            AlertController.AlertParams p = P;
            // Uses the framework AlertDialog's default theme; the real builder resolves an
            // AppCompat alert dialog theme from the context.
            AlertDialog d = new AlertDialog(mContext);
            if (p.mTitle != null) d.setTitle(p.mTitle);
            if (p.mMessage != null) d.setMessage(p.mMessage);
            if (p.mPositiveButtonText != null) d.setButton(DialogInterface.BUTTON_POSITIVE, p.mPositiveButtonText, p.mPositiveButtonListener);
            if (p.mNegativeButtonText != null) d.setButton(DialogInterface.BUTTON_NEGATIVE, p.mNegativeButtonText, p.mNegativeButtonListener);
            return d;
        }
    }
}
