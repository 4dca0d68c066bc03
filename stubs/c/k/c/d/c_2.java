// Stand-in for Firebase Dynamic Links' PendingDynamicLinkData (obfuscated name).
package c.k.c.d;

import c.k.b.b.h.j.Ga;

public class c_2 {
    public Ga a;

    public c_2(Ga data) {
        a = data;
    }
}
