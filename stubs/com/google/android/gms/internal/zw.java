// Stand-in for Play services' binder proxy base (obfuscated in the published jar too): writes the interface token and transacts.
package com.google.android.gms.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zw implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    public zw(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** obtainAndWriteInterfaceToken */
    public Parcel Da() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** transactAndReadExceptionReturnVoid */
    public void b(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
