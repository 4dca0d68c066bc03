// Stand-in for Apache HttpClient's BasicHttpResponse (org.apache.http.message.BasicHttpResponse).
package i.a.a.h;

public class g_2 {

    public final int statusCode;
    public i.a.a.j d;

    public g_2(int statusCode, i.a.a.j entity) {
        this.statusCode = statusCode;
        this.d = entity;
    }
}
