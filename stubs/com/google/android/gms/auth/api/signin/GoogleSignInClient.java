// Stand-in for Google Sign-In's GoogleSignInClient: sign-in intent, silent sign-in and sign-out.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

public class GoogleSignInClient extends c.k.b.b.b.a.a.b_2 {

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        super(context, options);
    }

    public Intent getSignInIntent() {
        return c();
    }

    public Task<GoogleSignInAccount> silentSignIn() {
        return GoogleSignIn.silentSignIn();
    }

    @Override
    public Task<Void> d() {
        GoogleSignIn.signOut();
        return Task.forResult(null);
    }
}
