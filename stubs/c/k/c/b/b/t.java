// Stand-in for Firebase Auth's internal FirebaseUser implementation (obfuscated name): a user signed in with Google.
package c.k.c.b.b;

import android.net.Uri;

import com.google.firebase.auth.FirebaseUser;

public class t extends FirebaseUser {
    public final Info b;

    public t(String uid, String email, String displayName, Uri photoUrl) {
        b = new Info(uid, email, displayName, photoUrl == null ? null : photoUrl.toString());
    }

    @Override
    public String f() {
        return b.uid;
    }

    @Override
    public String g() {
        return b.email;
    }

    @Override
    public String i() {
        return b.displayName;
    }

    @Override
    public Uri h() {
        return b.g == null ? null : Uri.parse(b.g);
    }

    /** The provider's user info; g is the photo URL. */
    public static class Info {
        public final String uid, email, displayName, g;

        Info(String uid, String email, String displayName, String g) {
            this.uid = uid;
            this.email = email;
            this.displayName = displayName;
            this.g = g;
        }
    }
}
