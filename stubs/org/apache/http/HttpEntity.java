// Stand-in for Apache HttpClient's HttpEntity (org.apache.http.HttpEntity): the body read from the response.
package org.apache.http;

/**
 * Apache's HttpEntity is an interface whose body is read as a stream, while this stub holds the
 * whole body as a byte array.
 */
public class HttpEntity {

    public final byte[] content;
    public final String contentType;

    public HttpEntity(byte[] content, String contentType) {
        this.content = content;
        this.contentType = contentType;
    }
}
