// Stand-in for Apache HttpClient's HttpEntity (org.apache.http.HttpEntity): the body read from the response.
package i.a.a;

public class j {

    public final byte[] content;
    public final String contentType;

    public j(byte[] content, String contentType) {
        this.content = content;
        this.contentType = contentType;
    }
}
