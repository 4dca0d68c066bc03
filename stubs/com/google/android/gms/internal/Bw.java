// Stand-in for Play services' parcel helper (obfuscated in the published jar too).
package com.google.android.gms.internal;

import android.os.IInterface;
import android.os.Parcel;

public class Bw {
    /** writeStrongBinder of an interface, null-safe */
    public static void a(Parcel parcel, IInterface iface) {
        parcel.writeStrongBinder(iface == null ? null : iface.asBinder());
    }
}
