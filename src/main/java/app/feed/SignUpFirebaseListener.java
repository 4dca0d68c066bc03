package app.feed;

import android.util.Log;
import android.widget.Toast;

import com.app.pocketnews.Utils.Network.WebInterface;

import a.b.j.a.D;
import app.network.NetworkApplication;
import app.prefs.SessionPrefs;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class SignUpFirebaseListener implements OnCompleteListener<c.k.c.b.c_2> {
    public final SignUpFragment fragment;

    public SignUpFirebaseListener(SignUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(Task<c.k.c.b.c_2> task) {
        if (task.isSuccessful()) {
            c.k.c.b.n user = SignUpFragment.getFirebaseAuth(fragment).a();
            String uid = user.f();
            String email = user.g();
            String loginType = "1";
            String deviceType = "2";
            String photoUrl = ((c.k.c.b.b.t) user).b.g;
            String deviceToken = SessionPrefs.getInstance(fragment.getActivity()).
                    prefs.getString("device_token", "");
            String name = user.i();
            String socialId = String.valueOf(user.h());

            if (D.c(fragment.getActivity())) {
                fragment.showProgress();
                WebInterface webInterface = NetworkApplication.getClient().
                        create(WebInterface.class);
                webInterface.google_signin(uid, email, loginType,
                        deviceToken, deviceType, name, socialId)
                        .enqueue(new SignUpGoogleSignInCallback(fragment));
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
            if (fragment.hostActivity != null) {
                Toast.makeText(fragment.hostActivity, "Authentication Failed.", Toast.LENGTH_SHORT).show();
            }
            fragment.hideProgress();
        }
    }
}
