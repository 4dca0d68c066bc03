// Stand-in for Apache HttpClient's BasicHttpResponse (org.apache.http.message.BasicHttpResponse).
package org.apache.http.message;

import org.apache.http.HttpEntity;

public class BasicHttpResponse {

    /**
     * Apache's response gives the code through getStatusLine().getStatusCode() rather than a
     * public field.
     */
    public final int statusCode;
    public HttpEntity entity;

    public BasicHttpResponse(int statusCode, HttpEntity entity) {
        this.statusCode = statusCode;
        this.entity = entity;
    }
}
