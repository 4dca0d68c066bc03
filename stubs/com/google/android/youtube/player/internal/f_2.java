// Stand-in for the YouTube Android Player API's embedded-player binder interface, its stub and proxy.
package com.google.android.youtube.player.internal;

import android.os.RemoteException;

public interface f_2 {

    void a(t listener) throws RemoteException;

    abstract class a_2 implements f_2 {

        public static class a_3 implements f_2 {
            private final u player;

            public a_3(u player) {
                this.player = player;
            }

            // setPlaybackEventListener
            @Override
            public void a(t listener) throws RemoteException {
                // Registers straight in the local player's list, with no binder transaction.
                player.listeners.add(listener.listener);
            }
        }
    }
}
