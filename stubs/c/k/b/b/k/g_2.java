// Stand-in for Play services' Task (com.google.android.gms.tasks.Task): completes once; listeners run on the main looper.
package c.k.b.b.k;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public abstract class g_2<TResult> {
    private boolean complete;
    private TResult result;
    private Exception exception;
    private final List<Runnable> pending = new ArrayList<>();

    public g_2<TResult> a(Activity activity, c_2<TResult> listener) {
        return listen(() -> listener.a(this));
    }

    public g_2<TResult> a(Activity activity, e_2<? super TResult> listener) {
        return listen(() -> {
            if (exception == null) listener.a(result);
        });
    }

    public synchronized boolean d() {
        return complete && exception == null;
    }

    public synchronized Exception a() {
        return exception;
    }

    public synchronized TResult b() {
        if (!complete) throw new IllegalStateException("Task is not yet complete");
        if (exception != null) throw new RuntimeException(exception);
        return result;
    }

    public synchronized <X extends Throwable> TResult a(Class<X> type) throws X {
        if (type.isInstance(exception)) throw type.cast(exception);
        return b();
    }

    /** Completes with a result; no effect once complete. */
    public void setResult(TResult value) {
        finish(value, null);
    }

    /** Completes with a failure; no effect once complete. */
    public void setException(Exception e) {
        finish(null, e);
    }

    private void finish(TResult value, Exception e) {
        List<Runnable> run;
        synchronized (this) {
            if (complete) return;
            complete = true;
            result = value;
            exception = e;
            run = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : run) post(r);
    }

    protected g_2<TResult> listen(Runnable r) {
        synchronized (this) {
            if (!complete) {
                pending.add(r);
                return this;
            }
        }
        post(r);
        return this;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
