// Stand-in for Gson's GsonBuilder (com.google.gson.GsonBuilder): builds a real Gson that reads c_2 names and, after b(), only a_2 fields.
package c.k.d;

import c.k.d.a.a_2;
import c.k.d.a.c_2;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.GsonBuilder;

public class q {
    private FieldNamingStrategy naming = FieldNamingPolicy.IDENTITY;
    private boolean exposedOnly;

    /** excludeFieldsWithoutExposeAnnotation. */
    public q b() {
        exposedOnly = true;
        return this;
    }

    public q a(i_2 policy) {
        naming = policy.policy();
        return this;
    }

    public p a() {
        FieldNamingStrategy policy = naming;
        GsonBuilder builder = new GsonBuilder().setFieldNamingStrategy(f -> {
            c_2 name = f.getAnnotation(c_2.class);
            return name != null ? name.value() : policy.translateName(f);
        });
        if (exposedOnly) {
            builder.setExclusionStrategies(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes f) {
                    return f.getAnnotation(a_2.class) == null;
                }

                @Override
                public boolean shouldSkipClass(Class<?> c) {
                    return false;
                }
            });
        }
        return new p(builder.create());
    }
}
