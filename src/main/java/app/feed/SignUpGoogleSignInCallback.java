package app.feed;

/** SocialLoginCallback under the name SignUpFirebaseListener uses. */
public class SignUpGoogleSignInCallback extends SocialLoginCallback {

    public SignUpGoogleSignInCallback(SignUpFragment fragment) {
        super(fragment);
    }
}
