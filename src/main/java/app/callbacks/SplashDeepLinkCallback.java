/*
 * Reads a pending dynamic link when the splash screen starts. If the link data holds a deep-link
 * URL, its postId query parameter is kept on the activity and saved as article_id in the session
 * preferences.
 */
package app.callbacks;

import android.net.Uri;

import app.prefs.SessionPrefs;

import com.app.pocketnews.Activity.SplashActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;

public class SplashDeepLinkCallback implements OnSuccessListener {

    public final SplashActivity activity;

    public SplashDeepLinkCallback(SplashActivity act) {
        this.activity = act;
    }

    @Override
    public void onSuccess(Object result) {
        PendingDynamicLinkData data = (PendingDynamicLinkData) result;
        Uri deepLink = null;
        // Any level of the link data may be null, and a missing level leaves deepLink null so
        // nothing is stored.
        if (data != null) {
            DynamicLinkData link = data.dynamicLinkData;
            if (link != null) {
                String url = link.deepLink;
                if (url != null) {
                    deepLink = Uri.parse(url);
                }
            }
        }
        if (deepLink != null) {
            // getQueryParameter returns null when postId is absent, and that null is what gets
            // stored.
            activity.deviceToken = deepLink.getQueryParameter("postId");
            SessionPrefs.getInstance(activity).editor.putString("article_id", activity.deviceToken).commit();
            deepLink.getBooleanQueryParameter("article_id", false);
        }
    }
}
