// Stand-in for OkHttp's HttpLoggingInterceptor (okhttp3.logging.HttpLoggingInterceptor): prints request and response lines to System.out.
package g.b;

public class a_2 {
    a_3 level;

    public a_2 a(a_3 level) {
        this.level = level;
        return this;
    }

    public void a(String line) {
        if (level == a_3.BODY) {
            System.out.println("OkHttp " + (line.length() > 300 ? line.substring(0, 300) + "..." : line));
        }
    }

    /** HttpLoggingInterceptor.Level. */
    public enum a_3 {
        NONE, BODY
    }
}
