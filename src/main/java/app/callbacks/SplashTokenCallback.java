package app.callbacks;

import android.util.Log;

import com.app.pocketnews.Activity.SplashActivity;

public class SplashTokenCallback implements c.k.b.b.k.e_2 {

    public final SplashActivity activity;

    public SplashTokenCallback(SplashActivity act) {
        this.activity = act;
    }

    @Override
    public void a(Object o) {
        String deviceToken = ((c.k.c.f.Y) o).a();
        Log.e("Token", deviceToken);
        SplashActivity.saveDeviceToken(activity, deviceToken);
    }
}
