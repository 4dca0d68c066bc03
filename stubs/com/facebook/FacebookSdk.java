// Stand-in for Facebook's FacebookSdk.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    public static Context getApplicationContext() {
        return c.g.y.c();
    }
}
