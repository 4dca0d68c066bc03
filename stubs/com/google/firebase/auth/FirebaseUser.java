// Stand-in for Firebase Auth's FirebaseUser under its real name.
package com.google.firebase.auth;

import android.net.Uri;

public abstract class FirebaseUser extends c.k.c.b.n {
    public String getUid() {
        return f();
    }

    public String getDisplayName() {
        return i();
    }

    public String getEmail() {
        return g();
    }

    public Uri getPhotoUrl() {
        return h();
    }
}
