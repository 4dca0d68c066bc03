package app.callbacks;

import android.util.Log;

import com.app.pocketnews.Activity.SplashActivity;
import com.google.android.gms.tasks.OnSuccessListener;

public class SplashTokenCallback implements OnSuccessListener {

    public final SplashActivity activity;

    public SplashTokenCallback(SplashActivity act) {
        this.activity = act;
    }

    @Override
    public void onSuccess(Object o) {
        String deviceToken = ((c.k.c.f.Y) o).a();
        Log.e("Token", deviceToken);
        SplashActivity.saveDeviceToken(activity, deviceToken);
    }
}
