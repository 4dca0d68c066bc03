// Stand-in for Firebase Auth's AuthResult.
package com.google.firebase.auth;

public class AuthResult {
    public final FirebaseUser user;

    public AuthResult(FirebaseUser user) {
        this.user = user;
    }
}
