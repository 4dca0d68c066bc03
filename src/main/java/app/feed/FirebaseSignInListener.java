/*
 * Receives the outcome of Firebase's signInWithCredential started by
 * SignInFragment.firebaseAuthWithGoogle, the middle step of the Google sign-in path. On success it
 * reads the signed-in Firebase user and gathers its id, email and display name together with the
 * stored device token. It then posts them to the server's google_signin endpoint, and
 * GoogleSignInCallback handles the reply. Without a network, or when Firebase rejects the
 * credential, it hides the spinner and shows a toast instead.
 */
package app.feed;

import android.util.Log;
import android.widget.Toast;

import com.app.pocketnews.Utils.Network.WebInterface;

import app.util.AppUtils;
import app.network.NetworkApplication;
import app.prefs.SessionPrefs;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;

public class FirebaseSignInListener implements OnCompleteListener<AuthResult> {
    public final SignInFragment fragment;

    public FirebaseSignInListener(SignInFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        if (task.isSuccessful()) {
            Log.d(SignInFragment.TAG, "signInWithCredential:success");
            // Reads the user through the fragment's FirebaseAuth, which a successful
            // signInWithCredential has just populated.
            FirebaseUser user = SignInFragment.getFirebaseAuth(fragment).getCurrentUser();
            String uid = user.getUid();
            String email = user.getEmail();
            String loginType = "1";
            String deviceType = "2";
            // Device token saved earlier in SessionPrefs; an empty string is sent when none was
            // stored.
            String deviceToken = SessionPrefs.getInstance(fragment.activity).
                    prefs.getString("device_token", "");
            String name = user.getDisplayName();
            String socialId = String.valueOf(user.getPhotoUrl());
            if (AppUtils.isNetworkAvailable(fragment.activity)) {
                // Progress was already shown by firebaseAuthWithGoogle; it stays up until
                // GoogleSignInCallback hides it.
                fragment.showProgress();
                WebInterface webInterface = NetworkApplication.getRetrofit().
                        create(WebInterface.class);
                webInterface.google_signin(name, email, loginType, deviceToken, deviceType, uid, socialId)
                        .enqueue(new GoogleSignInCallback(fragment));
            } else {
                fragment.hideProgress();
                if (fragment.activity != null) {
                    Toast.makeText(fragment.activity, "Check Internet Connection",
                            Toast.LENGTH_LONG).show();
                }
            }
        } else {
            // If sign in fails, display a message to the user.
            Log.d(SignInFragment.TAG, "signInWithCredential:failure", task.getException());
            // The failure toast is guarded against a null activity, and the spinner shown before
            // the Firebase call is hidden afterwards.
            if (fragment.activity != null) {
                Toast.makeText(fragment.activity, "Authentication Failed.", Toast.LENGTH_SHORT).show();
            }
            fragment.hideProgress();
        }
    }
}
