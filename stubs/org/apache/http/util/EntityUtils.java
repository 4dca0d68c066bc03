// Stand-in for Apache HttpClient's EntityUtils (org.apache.http.util.EntityUtils).
package org.apache.http.util;

import org.apache.http.HttpEntity;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class EntityUtils {

    public static String toString(HttpEntity entity) throws IOException {
        if (entity == null) throw new IllegalArgumentException("HTTP entity may not be null");
        String type = entity.contentType == null ? "" : entity.contentType.toLowerCase();
        int at = type.indexOf("charset=");
        Charset charset = at >= 0 ? Charset.forName(type.substring(at + 8).split("[;\\s]")[0].replace("\"", ""))
                : type.contains("json") ? StandardCharsets.UTF_8 : StandardCharsets.ISO_8859_1;
        return new String(entity.content, charset);
    }
}
