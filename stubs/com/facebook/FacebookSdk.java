// Stand-in for Facebook's FacebookSdk.
package com.facebook;

import android.app.ActivityThread;
import android.content.Context;

public final class FacebookSdk {
    public static Context getApplicationContext() {
        // Works without sdkInitialize here, whereas Facebook's SDK throws when it has not been
        // initialized.
        return ActivityThread.currentApplication();
    }
}
