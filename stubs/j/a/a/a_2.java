// Stand-in for Retrofit's GsonConverterFactory (retrofit2.converter.gson.GsonConverterFactory): parses bodies with the given Gson.
package j.a.a;

import java.lang.reflect.Type;

public class a_2 {
    public final c.k.d.p gson;

    private a_2(c.k.d.p gson) {
        this.gson = gson;
    }

    public static a_2 a(c.k.d.p gson) {
        return new a_2(gson);
    }

    public Object a(String body, Type type) {
        return gson.gson.fromJson(body, type);
    }
}
