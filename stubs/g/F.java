// Stand-in for OkHttp's OkHttpClient (okhttp3.OkHttpClient): holds the timeouts and interceptors the Retrofit stand-in sends with.
package g;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class F {
    public final int y, z;
    final List<g.b.a_2> interceptors;

    public F(a_2 builder) {
        y = builder.y;
        z = builder.z;
        interceptors = new ArrayList<>(builder.interceptors);
    }

    /** Hands one request or response line to the interceptors for logging. */
    public void a(String line) {
        for (g.b.a_2 interceptor : interceptors) {
            interceptor.a(line);
        }
    }

    /** OkHttpClient.Builder: y = connect timeout ms, z = read timeout ms. */
    public static class a_2 {
        public int y = 10_000, z = 10_000;
        final List<g.b.a_2> interceptors = new ArrayList<>();

        public a_2 a(g.b.a_2 interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public a_2 a(long timeout, TimeUnit unit) {
            y = g.a.e_2.a("timeout", timeout, unit);
            return this;
        }

        public a_2 b(long timeout, TimeUnit unit) {
            z = g.a.e_2.a("timeout", timeout, unit);
            return this;
        }
    }
}
