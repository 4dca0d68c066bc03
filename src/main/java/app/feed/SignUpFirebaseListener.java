/*
 * Receives the Firebase credential sign-in result for the Google option on the sign-up screen. On
 * success it reads the Firebase user and collects uid, email, display name and the stored device
 * token. It posts them to google_signin, and SocialLoginCallback handles the reply. It reaches
 * SignUpFragment's FirebaseAuth through the static getFirebaseAuth. Without a network, or when
 * Firebase reports failure, it hides the progress bar and toasts, checking hostActivity first.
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
import com.google.firebase.auth.internal.t;

public class SignUpFirebaseListener implements OnCompleteListener<AuthResult> {
    public final SignUpFragment fragment;

    public SignUpFirebaseListener(SignUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        if (task.isSuccessful()) {
            // Read only after a successful task, when FirebaseAuth holds the new current user.
            FirebaseUser user = SignUpFragment.getFirebaseAuth(fragment).getCurrentUser();
            String uid = user.getUid();
            String email = user.getEmail();
            String loginType = "1";
            String deviceType = "2";
            String photoUrl = ((t) user).b.photoUrl;
            // Falls back to an empty device token when none was saved.
            String deviceToken = SessionPrefs.getInstance(fragment.getActivity()).
                    prefs.getString("device_token", "");
            String name = user.getDisplayName();
            String socialId = String.valueOf(user.getPhotoUrl());

            // The network check comes before anything is sent; offline, no request is queued.
            if (AppUtils.isNetworkAvailable(fragment.getActivity())) {
                fragment.showProgress();
                WebInterface webInterface = NetworkApplication.getRetrofit().
                        create(WebInterface.class);
                webInterface.google_signin(uid, email, loginType,
                        deviceToken, deviceType, name, socialId)
                        .enqueue(new SocialLoginCallback(fragment));
            } else {
                fragment.hideProgress();
                if (fragment.hostActivity != null) {
                    Toast.makeText(fragment.getActivity(), "Check Internet Connection",
                            Toast.LENGTH_LONG).show();
                }
            }
        } else {
            // If sign in fails, display a message to the user.
            Log.d("SignUp", "signInWithCredential:failure", task.getException());
            // Firebase failure: the exception is logged above, a toast is shown when hostActivity
            // is set, and the spinner is hidden.
            if (fragment.hostActivity != null) {
                Toast.makeText(fragment.hostActivity, "Authentication Failed.", Toast.LENGTH_SHORT).show();
            }
            fragment.hideProgress();
        }
    }
}
