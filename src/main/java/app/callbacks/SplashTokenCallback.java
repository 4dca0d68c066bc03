/*
 * Receives the Firebase instance ID result, logs its token at error level under the tag Token, and
 * passes it to SplashActivity.saveDeviceToken.
 */
package app.callbacks;

import android.util.Log;

import com.app.pocketnews.Activity.SplashActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.InstanceIdResult;

public class SplashTokenCallback implements OnSuccessListener {

    public final SplashActivity activity;

    public SplashTokenCallback(SplashActivity act) {
        this.activity = act;
    }

    @Override
    public void onSuccess(Object result) {
        String deviceToken = ((InstanceIdResult) result).getToken();
        Log.e("Token", deviceToken);
        SplashActivity.saveDeviceToken(activity, deviceToken);
    }
}
