// Stand-in for Firebase Dynamic Links' ShortDynamicLink implementation (obfuscated name): the short link.
package c.k.b.b.h.j;

import android.net.Uri;

public class Wa implements c.k.c.d.d_2 {
    public Uri a_5;

    public Wa(Uri shortLink) {
        a_5 = shortLink;
    }
}
