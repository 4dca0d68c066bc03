// Stand-in for Play services' GoogleApi (obfuscated name): runs an API call and hands its result back as a task.
package c.k.b.b.d.a;

import android.content.Context;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;

public class d_2 {
    public Context a_5;

    public d_2(Context context) {
        a_5 = context;
    }

    /** doRead / doWrite */
    public <T> Task<T> a(int method, Callable<T> call) {
        Task<T> task = new Task<>();
        try {
            task.setResult(call.call());
        } catch (Exception e) {
            task.setException(e);
        }
        return task;
    }
}
