// Stand-in for AWS's TransferObserver: reports a transfer's events to its listener on the main looper.
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class TransferObserver {
    public final int id;
    private volatile TransferListener listener;

    TransferObserver(int id) {
        this.id = id;
    }

    public void setTransferListener(TransferListener listener) {
        this.listener = listener;
    }

    void report(Consumer<TransferListener> event) {
        new Handler(Looper.getMainLooper()).post(() -> {
            TransferListener l = listener;
            if (l != null) event.accept(l);
        });
    }
}
