// Stand-in for ExoPlayer's Util: looper and user agent.
package c.k.b.a.n;

import android.content.Context;
import android.os.Build;
import android.os.Looper;

public class E {

    public static Looper a() {
        return Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
    }

    public static String a(Context context, String applicationName) {
        return applicationName + " (Linux;Android " + Build.VERSION.RELEASE + ") ExoPlayerLib";
    }
}
