/*
 * Wraps a FacebookLoginCallback in a CallbackListener and gives it to LoginHelper, which drives
 * the login and the profile request. Errors and completed profiles pass straight through, while a
 * cancelled login goes nowhere, so callers get no cancel event.
 */
package app.login;

import android.app.Activity;

import com.facebook.FacebookException;
import com.facebook.GraphResponse;

import org.json.JSONObject;

import app.common.LoadingDialog;
import app.ui.LoginHelper;

/** The sign-in screen's Facebook login: app.ui.LoginHelper, handing on the profile JSON and the GraphResponse. */
public class FacebookLoginHelper extends LoginHelper {

    public interface FacebookLoginCallback {
        void onCompleted(JSONObject object, GraphResponse response);

        void onError(FacebookException e);
    }

    public FacebookLoginHelper(Activity activity, FacebookLoginCallback callback, LoadingDialog progressDialog) {
        super(activity, new CallbackListener(callback), progressDialog);
    }

    static class CallbackListener implements LoginListener {
        final FacebookLoginCallback callback;

        CallbackListener(FacebookLoginCallback callback) {
            this.callback = callback;
        }

        /**
         * A cancel stops here; LoginHelper shows no progress dialog for a cancel, so nothing needs
         * closing.
         */
        @Override
        public void onCancel() {
        }

        @Override
        public void onError(FacebookException e) {
            callback.onError(e);
        }

        @Override
        public void onCompleted(JSONObject object, GraphResponse response) {
            callback.onCompleted(object, response);
        }
    }
}
