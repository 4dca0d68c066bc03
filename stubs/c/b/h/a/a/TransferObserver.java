// Stand-in for AWS's TransferObserver: reports a transfer's events to its listener on the main looper.
package c.b.h.a.a;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class TransferObserver {
    public final int id;
    private volatile f_2 listener;

    TransferObserver(int id) {
        this.id = id;
    }

    /** setTransferListener */
    public void a(f_2 listener) {
        this.listener = listener;
    }

    void report(Consumer<f_2> event) {
        new Handler(Looper.getMainLooper()).post(() -> {
            f_2 l = listener;
            if (l != null) event.accept(l);
        });
    }
}
