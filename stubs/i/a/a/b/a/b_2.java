// Stand-in for Apache HttpClient's HttpGet (org.apache.http.client.methods.HttpGet).
package i.a.a.b.a;

public class b_2 {

    public final String uri;

    public b_2(String uri) {
        this.uri = uri;
    }
}
