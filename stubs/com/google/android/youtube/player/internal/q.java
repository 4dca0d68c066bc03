// Stand-in for the YouTube Android Player API's wrapper of a binder failure.
package com.google.android.youtube.player.internal;

import android.os.RemoteException;

public class q extends IllegalStateException {
    public q(RemoteException cause) {
        super(cause);
    }
}
