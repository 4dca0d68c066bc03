package app.login;

import android.app.Activity;

import app.listeners.MessageListener;
import app.ui.InstagramDialog;

/** app.ui.InstagramDialog under the name this package's callers import. */
public class InstagramLoginDialog extends InstagramDialog {

    public InstagramLoginDialog(Activity activity, MessageListener listener) {
        super(activity, listener);
    }
}
