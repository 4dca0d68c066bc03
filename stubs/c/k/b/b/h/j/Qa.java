// Stand-in for Firebase Dynamic Links' get-dynamic-link call (obfuscated name): resolves the intent's data URI.
package c.k.b.b.h.j;

import android.content.Context;
import android.net.Uri;

import java.util.concurrent.Callable;

import c.k.c.d.c_2;

public class Qa implements Callable<c_2> {
    private final String dataString;

    public Qa(Context context, String dataString) {
        this.dataString = dataString;
    }

    /** No data URI: no pending link. A short link is expanded; a long link's "link" parameter is the deep link. */
    @Override
    public c_2 call() {
        if (dataString == null) return null;
        Uri uri = Uri.parse(La.expand(dataString));
        String deepLink = uri.isHierarchical() ? uri.getQueryParameter("link") : null;
        return new c_2(new Ga(deepLink != null ? deepLink : uri.toString()));
    }
}
