/*
 * Saves the device's refreshed FCM registration token under the "device_token" key through
 * SessionPrefs each time Firebase reports a token change, then logs it.
 */
package com.app.pocketnews.Service;

import android.util.Log;

import app.prefs.SessionPrefs;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    public static final String TAG = "MyFirebaseInstanceIDService";

    @Override
    public void onTokenRefresh() {

        //Get FCM device token
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        // commit() writes before the method returns, so a later read sees the new token.
        SessionPrefs.getInstance(getApplicationContext()).editor.putString("device_token", refreshedToken).commit();
        Log.e(TAG, "sendRegistrationToServer: " + refreshedToken);
    }
}
