// Stand-in for Gson (com.google.gson.Gson): hands on to the real Gson.
package c.k.d;

import com.google.gson.Gson;

public class p {
    public final Gson gson;

    public p() {
        this(new q().a().gson);
    }

    p(Gson gson) {
        this.gson = gson;
    }

    /** toJson. */
    public String a(Object src) {
        return gson.toJson(src);
    }

    /** toJsonTree. */
    public v b(Object src) {
        return new v(gson.toJsonTree(src));
    }
}
