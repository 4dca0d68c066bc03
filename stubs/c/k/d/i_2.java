// Stand-in for Gson's FieldNamingPolicy (com.google.gson.FieldNamingPolicy): hands on to the real policy of the same name.
package c.k.d;

import com.google.gson.FieldNamingPolicy;

public enum i_2 {
    LOWER_CASE_WITH_UNDERSCORES;

    FieldNamingPolicy policy() {
        return FieldNamingPolicy.valueOf(name());
    }
}
