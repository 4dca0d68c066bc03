// Stand-in for merged Play-services static helpers (obfuscated name): error log, localized strings, Tasks.forResult.
package c.k.b.b.d.e;

import android.util.Log;

import com.google.android.gms.tasks.Task;

import java.util.Map;

public class e_2 {
    public static void b(String message, Throwable cause) {
        Log.e("GmsClient", message, cause);
    }

    /** Overlays the translations bundled for a language; none are bundled, so the English defaults stay. */
    public static void a(Map strings, String language) {
    }

    /** Tasks.forResult */
    public static <T> Task<T> d(T result) {
        return Task.forResult(result);
    }
}
