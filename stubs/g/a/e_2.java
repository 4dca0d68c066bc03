// Stand-in for OkHttp's Util (okhttp3.internal.Util): duration check.
package g.a;

import java.util.concurrent.TimeUnit;

public final class e_2 {
    public static int a(String name, long duration, TimeUnit unit) {
        long millis = unit.toMillis(duration);
        if (duration < 0 || millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException(name + " out of range");
        }
        return (int) millis;
    }
}
