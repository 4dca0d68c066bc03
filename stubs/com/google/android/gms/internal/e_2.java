// Stand-in for merged Play-services static helpers (obfuscated in the published jar too): error log, localized strings.
package com.google.android.gms.internal;

import android.util.Log;

import java.util.Map;

public class e_2 {
    public static void b(String message, Throwable cause) {
        Log.e("GmsClient", message, cause);
    }

    /** Overlays the translations bundled for a language; none are bundled, so the English defaults stay. */
    public static void a(Map strings, String language) {
    }
}
