/*
 * Splash screen that stores the app's versionName and asks FirebaseInstanceId for the instance id,
 * with the result going to SplashTokenCallback. It logs a Base64 SHA digest of each signing
 * certificate under "TAG_KEY_HASH". It then resolves any Firebase Dynamic Link in the launching
 * intent and hands it to SplashDeepLinkCallback. SplashNavigationTask is posted to run 2000 ms
 * later. The token and link results arrive asynchronously, and the code does not wait for them
 * before posting that task.
 */
package com.app.pocketnews.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;

import app.callbacks.SplashDeepLinkCallback;
import app.callbacks.SplashNavigationTask;
import app.callbacks.SplashTokenCallback;
import app.prefs.SessionPrefs;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.measurement.AppMeasurement;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinksImpl;
import com.google.firebase.dynamiclinks.internal.Qa;
import com.google.firebase.iid.FirebaseInstanceId;
import com.pocket.news.R;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;

public class SplashActivity extends Activity {

    public Context context;
    public String deviceToken = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        // Must be set before saveAppVersion, which passes context to SessionPrefs; calling it
        // earlier would pass null.
        context = SplashActivity.this;

        saveAppVersion();
        getDeviceToken();

        try {
            PackageInfo info = getPackageManager().getPackageInfo(
                    getPackageName(),
                    PackageManager.GET_SIGNATURES);
            // GET_SIGNATURES fills info.signatures, giving one digest log line per signature.
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d("TAG_KEY_HASH", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        handleDynamicLink();

        // The Handler binds to the main thread's looper here, so the task runs on the UI thread
        // after 2000 ms.
        new Handler().postDelayed(new SplashNavigationTask(this), 2000);
    }

    /******handleDynamicLink() Method *****/

    public void handleDynamicLink() {
        /******解析 Intent传入的Firebase动态链接 ******/
        FirebaseDynamicLinks dynamicLinks = FirebaseDynamicLinks.getInstance();
        Intent intent = getIntent();
        // The cast gives direct access to the googleApi field used below.
        FirebaseDynamicLinksImpl dynamicLinksImpl = (FirebaseDynamicLinksImpl) dynamicLinks;
        try {
            // AppMeasurement is only probed. When the analytics classes are absent, the
            // NoClassDefFoundError is caught, a warning is logged, and the method carries on.
            AppMeasurement.getInstance(dynamicLinksImpl.googleApi.getApplicationContext());
        } catch (NoClassDefFoundError e) {
            Log.w("FDL",
                    "FDL logging failed. Add a dependency for Firebase Analytics to your app to enable logging of Dynamic Link events.");
        }
        GoogleApi api = dynamicLinksImpl.googleApi;
        Task linkTask = api.a(1, new Qa(api.getApplicationContext(), intent.getDataString()));
        // Link data carried in an intent extra is used directly when present. Otherwise the task
        // built above from the intent's data string supplies the result.
        DynamicLinkData linkData = SafeParcelableSerializer.deserializeFromIntentExtra(intent, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA", DynamicLinkData.CREATOR);
        PendingDynamicLinkData pendingLink;
        if (linkData != null) {
            pendingLink = new PendingDynamicLinkData(linkData);
        } else {
            pendingLink = null;
        }
        (pendingLink != null ? Tasks.forResult(pendingLink) : linkTask).addOnSuccessListener(this, new SplashDeepLinkCallback(this));
    }

    /******saveDeviceToken(*) Method *****/

    public static void saveDeviceToken(SplashActivity activity, String token) {
        final String PREFS_NAME = "my_shared_preff";
        // Writes straight to the "my_shared_preff" file.
        SharedPreferences preferences = activity.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("device_token", token);
        // commit writes to disk synchronously on the calling thread.
        editor.commit();
    }

    /******getDeviceToken() Method *****/

    public void getDeviceToken() {
        // Only success is handled. A failed lookup leaves the token unsaved and does not delay the
        // posted navigation.
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(SplashActivity.this,
                new SplashTokenCallback(this));
    }

    /******saveAppVersion() Method *****/

    public void saveAppVersion() {
        String version = "";
        try {
            PackageInfo pInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
            version = pInfo.versionName;
            // Stores the same "version" key as SigninActivity. If the package lookup fails,
            // nothing is written.
            SessionPrefs.getInstance(context).editor.putString("version", version).commit();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
