/*
 * Static pass-throughs that keep no state: isNetworkAvailable defers to AppUtils, and the two
 * Google methods call GoogleSignIn directly.
 */
package app.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;

import app.util.AppUtils;

/** Network check and Google sign-in under readable names. */
public class NetworkUtilHolder {

    public static boolean isNetworkAvailable(Context context) {
        return AppUtils.isNetworkAvailable(context);
    }

    public static GoogleSignInClient getGoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        return GoogleSignIn.getClient(activity, options);
    }

    /**
     * data is the Intent returned to onActivityResult after the sign-in screen; the Task holds the
     * account or fails with the sign-in error.
     */
    public static Task<GoogleSignInAccount> getSignInResult(Intent data) {
        return GoogleSignIn.getSignedInAccountFromIntent(data);
    }
}
