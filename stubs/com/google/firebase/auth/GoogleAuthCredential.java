// Stand-in for Firebase Auth's GoogleAuthCredential: a Google ID token.
package com.google.firebase.auth;

public class GoogleAuthCredential extends AuthCredential {
    public final String idToken;
    public final String accessToken;

    public GoogleAuthCredential(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }
}
