// Stand-in for Google Sign-In's GoogleSignInAccount: the signed-in Google user.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

public class GoogleSignInAccount {
    private final String id;
    private final String idToken;
    /**
     * The library reads these through getters such as getEmail, not fields.
     */
    public final String email;
    public final String displayName;
    public final Uri photoUrl;

    public GoogleSignInAccount(String id, String idToken, String email, String displayName, Uri photoUrl) {
        this.id = id;
        this.idToken = idToken;
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
    }

    public String getId() {
        return id;
    }

    public String getIdToken() {
        return idToken;
    }
}
