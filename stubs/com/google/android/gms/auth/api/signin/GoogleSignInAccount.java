// Stand-in for Google Sign-In's GoogleSignInAccount: the signed-in Google user.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

public class GoogleSignInAccount {
    public String c_4;
    public String d;
    public final String email;
    public final String displayName;
    public final Uri photoUrl;

    public GoogleSignInAccount(String id, String idToken, String email, String displayName, Uri photoUrl) {
        this.c_4 = id;
        this.d = idToken;
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
    }

    public String getId() {
        return c_4;
    }

    public String getIdToken() {
        return d;
    }
}
