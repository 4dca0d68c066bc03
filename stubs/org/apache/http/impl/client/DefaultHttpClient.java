// Stand-in for Apache HttpClient's DefaultHttpClient (org.apache.http.impl.client.DefaultHttpClient): runs a real GET
// with HttpURLConnection; a request for Instagram's API host goes to system property instagram.api.url when set.
package org.apache.http.impl.client;

import org.apache.http.HttpEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.message.BasicHttpResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DefaultHttpClient {

    public DefaultHttpClient() {
    }

    public BasicHttpResponse execute(HttpGet request) throws IOException {
        URL url = new URL(request.uri);
        String api = System.getProperty("instagram.api.url");
        if (api != null && url.getHost().startsWith("api.instagram.")) url = new URL(new URL(api), url.getFile());
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        try {
            // These fixed 15-second timeouts differ from Apache's DefaultHttpClient, which waits
            // without limit unless timeouts are set in its parameters.
            c.setConnectTimeout(15000);
            c.setReadTimeout(15000);
            int code = c.getResponseCode();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = code >= 400 ? c.getErrorStream() : c.getInputStream()) {
                byte[] buf = new byte[8192];
                for (int n; in != null && (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            }
            // The body is read whole and the connection closed before returning, whereas Apache's
            // client hands back a streaming entity for the caller to consume.
            return new BasicHttpResponse(code, new HttpEntity(out.toByteArray(), c.getContentType()));
        } finally {
            c.disconnect();
        }
    }
}
