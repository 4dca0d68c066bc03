// Stand-in for two library helpers merged under one name: toro's ToroUtil.visibleAreaOffset and Apache HttpClient's
// EntityUtils.toString.
package c.q.a.a.a.b.a;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class a_2 {

    // the part of the player's view inside the parent, 0..1
    public static float a(e.a.a.k_2 player, ViewParent parent) {
        View view = player.b();
        if (view == null || !(parent instanceof ViewGroup) || view.getWidth() <= 0 || view.getHeight() <= 0) return 0f;
        ViewGroup group = (ViewGroup) parent;
        Rect r = new Rect(0, 0, view.getWidth(), view.getHeight());
        try {
            group.offsetDescendantRectToMyCoords(view, r);
        } catch (IllegalArgumentException notDescendant) {
            return 0f;
        }
        if (!r.intersect(0, 0, group.getWidth(), group.getHeight())) return 0f;
        return r.width() * (float) r.height() / (view.getWidth() * (float) view.getHeight());
    }

    public static String b(i.a.a.j entity) throws IOException {
        if (entity == null) throw new IllegalArgumentException("HTTP entity may not be null");
        String type = entity.contentType == null ? "" : entity.contentType.toLowerCase();
        int at = type.indexOf("charset=");
        Charset charset = at >= 0 ? Charset.forName(type.substring(at + 8).split("[;\\s]")[0].replace("\"", ""))
                : type.contains("json") ? StandardCharsets.UTF_8 : StandardCharsets.ISO_8859_1;
        return new String(entity.content, charset);
    }
}
