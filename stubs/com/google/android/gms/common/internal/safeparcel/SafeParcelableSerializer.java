// Stand-in for Play services' SafeParcelableSerializer: reads a parcelable marshalled into an intent's byte-array extra.
package com.google.android.gms.common.internal.safeparcel;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A null intent gives null here rather than failing when the extra is read, and T has no
 * SafeParcelable bound as in Play services.
 */
public final class SafeParcelableSerializer {

    public static <T> T deserializeFromIntentExtra(Intent intent, String key, Parcelable.Creator<T> creator) {
        byte[] bytes = intent == null ? null : intent.getByteArrayExtra(key);
        if (bytes == null) return null;
        Parcel p = Parcel.obtain();
        try {
            p.unmarshall(bytes, 0, bytes.length);
            p.setDataPosition(0);
            return creator.createFromParcel(p);
        } finally {
            p.recycle();
        }
    }
}
