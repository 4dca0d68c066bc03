// Stand-in for Apache HttpClient's HttpGet (org.apache.http.client.methods.HttpGet).
package org.apache.http.client.methods;

public class HttpGet {

    public final String uri;

    /**
     * Apache's HttpGet throws IllegalArgumentException here on a malformed URI, while this stub
     * keeps the string unchecked.
     */
    public HttpGet(String uri) {
        this.uri = uri;
    }
}
