// Stand-in for Play services' AppMeasurement (analytics): present, logs nothing.
package com.google.android.gms.measurement;

import android.content.Context;

public class AppMeasurement {
    private static final AppMeasurement INSTANCE = new AppMeasurement();

    public static AppMeasurement getInstance(Context context) {
        return INSTANCE;
    }
}
