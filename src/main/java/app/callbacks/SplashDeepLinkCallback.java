package app.callbacks;

import android.net.Uri;

import app.prefs.SessionPrefs;

import c.k.b.b.h.j.Ga;

import com.app.pocketnews.Activity.SplashActivity;
import com.google.android.gms.tasks.OnSuccessListener;

public class SplashDeepLinkCallback implements OnSuccessListener {

    public final SplashActivity activity;

    public SplashDeepLinkCallback(SplashActivity act) {
        this.activity = act;
    }

    @Override
    public void onSuccess(Object o) {
        // Any link level may be null. A missing piece leaves deepLink null, and nothing is stored.
        c.k.c.d.c_2 data = (c.k.c.d.c_2) o;
        Uri deepLink = null;
        if (data != null) {
            Ga link = data.a;
            if (link != null) {
                String url = link.b;
                if (url != null) {
                    deepLink = Uri.parse(url);
                }
            }
        }
        if (deepLink != null) {
            // postId from the link is kept in deviceToken and saved as "article_id".
            // getQueryParameter yields null when postId is absent.
            activity.deviceToken = deepLink.getQueryParameter("postId");
            SessionPrefs.getInstance(activity).editor.putString("article_id", activity.deviceToken).commit();
            deepLink.getBooleanQueryParameter("article_id", false);
        }
    }
}
