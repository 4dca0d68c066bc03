// Stand-in for Firebase Auth's FirebaseAuth: a Google credential signs in when its ID token is the signed-in Google account's.
package com.google.firebase.auth;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import c.k.c.b.b.t;
import c.k.c.b.c_2;
import c.k.c.b.n;
import c.k.c.b.r;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private t currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** getCurrentUser */
    public synchronized n a() {
        return currentUser;
    }

    public FirebaseUser getCurrentUser() {
        return (FirebaseUser) a();
    }

    /** signOut */
    public synchronized void b() {
        currentUser = null;
    }

    public void signOut() {
        b();
    }

    /** signInWithCredential */
    public synchronized Task<c_2> a(AuthCredential credential) {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(null);
        String token = credential instanceof r ? ((r) credential).idToken : null;
        if (account == null || token == null || !token.equals(account.getIdToken())) {
            return Tasks.forException(new IllegalArgumentException("The supplied auth credential is malformed or has expired."));
        }
        String uid = UUID.nameUUIDFromBytes(("google:" + account.getId()).getBytes(StandardCharsets.UTF_8))
                .toString().replace("-", "").substring(0, 28);
        currentUser = new t(uid, account.email, account.displayName, account.photoUrl);
        return Tasks.forResult(new c_2(currentUser));
    }

    public Task<c_2> signInWithCredential(AuthCredential credential) {
        return a(credential);
    }
}
