// Stand-in for Firebase Dynamic Links' FirebaseDynamicLinksImpl (obfuscated name): the API and the short links built so far.
package c.k.b.b.h.j;

import android.app.ActivityThread;

import java.util.HashMap;
import java.util.Map;

import com.google.android.gms.common.api.GoogleApi;

public class La extends c.k.c.d.b_2 {
    private static La instance;
    private static final Map<String, String> LONG_LINKS = new HashMap<>();

    public GoogleApi b;

    La(GoogleApi api) {
        b = api;
    }

    public static synchronized La instance() {
        if (instance == null) instance = new La(new GoogleApi(ActivityThread.currentApplication()));
        return instance;
    }

    public static synchronized void remember(String shortLink, String longLink) {
        LONG_LINKS.put(shortLink, longLink);
    }

    /** The long link a short link was built from, else the link itself. */
    static synchronized String expand(String link) {
        String longLink = LONG_LINKS.get(link);
        return longLink != null ? longLink : link;
    }
}
