// Stand-in for Firebase Auth's internal FirebaseUser implementation (obfuscated in the published jar too): a user signed in with Google.
package com.google.firebase.auth.internal;

import android.net.Uri;

import com.google.firebase.auth.FirebaseUser;

public class t extends FirebaseUser {
    public final Info b;

    public t(String uid, String email, String displayName, Uri photoUrl) {
        b = new Info(uid, email, displayName, photoUrl == null ? null : photoUrl.toString());
    }

    @Override
    public String getUid() {
        return b.uid;
    }

    @Override
    public String getEmail() {
        return b.email;
    }

    @Override
    public String getDisplayName() {
        return b.displayName;
    }

    @Override
    public Uri getPhotoUrl() {
        return b.photoUrl == null ? null : Uri.parse(b.photoUrl);
    }

    /** The provider's user info. */
    public static class Info {
        public final String uid, email, displayName, photoUrl;

        Info(String uid, String email, String displayName, String photoUrl) {
            this.uid = uid;
            this.email = email;
            this.displayName = displayName;
            this.photoUrl = photoUrl;
        }
    }
}
