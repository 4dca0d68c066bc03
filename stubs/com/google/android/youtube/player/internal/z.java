// Stand-in for the YouTube Android Player API's intents helper: the YouTube app's package and its install/enable pages.
package com.google.android.youtube.player.internal;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class z {

    public static String a(Context context) {
        return "com.google.android.youtube";
    }

    // install or update
    public static Intent b(String packageName) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
    }

    // enable
    public static Intent a(String packageName) {
        return new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", packageName, null));
    }
}
