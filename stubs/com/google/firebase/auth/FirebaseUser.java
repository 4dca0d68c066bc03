// Stand-in for Firebase Auth's FirebaseUser.
package com.google.firebase.auth;

import android.net.Uri;

public abstract class FirebaseUser {
    public abstract String getUid();

    public abstract String getEmail();

    public abstract String getDisplayName();

    public abstract Uri getPhotoUrl();
}
