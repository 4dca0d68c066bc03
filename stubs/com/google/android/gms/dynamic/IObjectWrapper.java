// Stand-in for Play services' IObjectWrapper: a binder-backed object handle.
package com.google.android.gms.dynamic;

import android.os.IBinder;
import android.os.IInterface;

public interface IObjectWrapper extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    class Stub {
        /** The local object if the binder holds one, else a proxy for the remote binder. */
        public static IObjectWrapper asInterface(IBinder binder) {
            if (binder == null) return null;
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IObjectWrapper ? (IObjectWrapper) local : () -> binder;
        }
    }
}
