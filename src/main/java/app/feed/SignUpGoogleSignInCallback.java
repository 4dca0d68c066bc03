/*
 * Adds nothing to SocialLoginCallback; it only passes a SignUpFragment to its constructor.
 */
package app.feed;

/** SocialLoginCallback under a second name. */
public class SignUpGoogleSignInCallback extends SocialLoginCallback {

    public SignUpGoogleSignInCallback(SignUpFragment fragment) {
        super(fragment);
    }
}
