// Stand-in for Google Sign-In's GoogleSignIn: the device's Google account is the one a run or test sets here.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    public static final int SIGN_IN_REQUIRED = 4;
    public static final int SIGN_IN_CANCELLED = 12501;

    private static GoogleSignInAccount account;
    private static boolean signedIn;

    /** Sets the account the user picks (null: none, so sign-in is cancelled); it counts as signed in. */
    public static synchronized void setSignedInAccount(GoogleSignInAccount acct) {
        account = acct;
        signedIn = acct != null;
    }

    public static synchronized GoogleSignInAccount getLastSignedInAccount(Context context) {
        return signedIn ? account : null;
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    /** Answers the sign-in intent's activity result: the set account, else a cancelled sign-in. */
    public static synchronized Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null || account == null) {
            return Tasks.forException(new ApiException(SIGN_IN_CANCELLED));
        }
        signedIn = true;
        return Tasks.forResult(account);
    }

    static synchronized Task<GoogleSignInAccount> silentSignIn() {
        return signedIn ? Tasks.forResult(account) : Tasks.forException(new ApiException(SIGN_IN_REQUIRED));
    }

    static synchronized void signOut() {
        signedIn = false;
    }
}
