// Stand-in for the support AlertDialog (shortened members): a framework AlertDialog built from AlertController params.
package a.b.j.a;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertController;

public class m extends android.app.AlertDialog {
    protected m(Context context) {
        super(context);
    }

    public static class a_2 {
        public AlertController.AlertParams a_5;
        private final Context zCtx;

        public a_2(Context context) {
            zCtx = context;
            a_5 = new AlertController.AlertParams();
        }

        private static <T> T pick(T real, T shortName) {
            return real != null ? real : shortName;
        }

        public m a() {
            AlertController.AlertParams p = a_5;
            m d = new m(zCtx);
            CharSequence title = pick(p.mTitle, p.f);
            if (title != null) d.setTitle(title);
            CharSequence msg = pick(p.mMessage, p.h);
            if (msg != null) d.setMessage(msg);
            CharSequence pos = pick(p.mPositiveButtonText, p.i);
            if (pos != null) d.setButton(DialogInterface.BUTTON_POSITIVE, pos, pick(p.mPositiveButtonListener, p.k));
            CharSequence neg = pick(p.mNegativeButtonText, p.l);
            if (neg != null) d.setButton(DialogInterface.BUTTON_NEGATIVE, neg, pick(p.mNegativeButtonListener, p.n));
            return d;
        }
    }
}
