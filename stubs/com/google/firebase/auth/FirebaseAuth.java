// Stand-in for Firebase Auth's FirebaseAuth: a Google credential signs in when its ID token is the signed-in Google account's.
package com.google.firebase.auth;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.internal.t;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private t currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    public synchronized Task<AuthResult> signInWithCredential(AuthCredential credential) {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(null);
        String token = credential instanceof GoogleAuthCredential ? ((GoogleAuthCredential) credential).idToken : null;
        if (account == null || token == null || !token.equals(account.getIdToken())) {
            return Tasks.forException(new IllegalArgumentException("The supplied auth credential is malformed or has expired."));
        }
        // The uid is derived locally from the Google account id, a name-based UUID cut to 28 hex
        // characters, whereas Firebase assigns uids on its servers.
        String uid = UUID.nameUUIDFromBytes(("google:" + account.getId()).getBytes(StandardCharsets.UTF_8))
                .toString().replace("-", "").substring(0, 28);
        currentUser = new t(uid, account.email, account.displayName, account.photoUrl);
        return Tasks.forResult(new AuthResult(currentUser));
    }
}
