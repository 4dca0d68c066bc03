// Stand-in for Firebase Auth's GoogleAuthCredential (obfuscated name): a Google ID token.
package c.k.c.b;

import com.google.firebase.auth.AuthCredential;

public class r extends AuthCredential {
    public final String idToken;
    public final String accessToken;

    public r(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }
}
