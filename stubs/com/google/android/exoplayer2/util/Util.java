// Stand-in for ExoPlayer's Util: looper and user agent.
package com.google.android.exoplayer2.util;

import android.content.Context;
import android.os.Build;
import android.os.Looper;

public class Util {

    public static Looper getLooper() {
        return Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
    }

    /**
     * Leaves out the app and library versions that the library includes.
     */
    public static String getUserAgent(Context context, String applicationName) {
        return applicationName + " (Linux;Android " + Build.VERSION.RELEASE + ") ExoPlayerLib";
    }
}
