package app.network;

import android.support.multidex.MultiDexApplication;

import c.k.d.i_2;
import c.k.d.p;
import c.k.d.q;

import g.F;
import g.a.e_2;

import j.w;

import java.util.concurrent.TimeUnit;

public class NetworkApplication extends MultiDexApplication {

    public static w retrofit = null;
    public static F.a_2 httpClientBuilder = new F.a_2();

    /**
     * Builds the instance on first call and caches it; later calls return it and leave
     * httpClientBuilder untouched.
     */
    public static w getRetrofit() {

        if (retrofit != null) {
            return retrofit;
        }

        g.b.a_2 logging = new g.b.a_2();
        // set your desired log level
        logging.a(g.b.a_2.a_3.NONE);

        // add logging interceptor
        httpClientBuilder.a(logging);
        httpClientBuilder.y = e_2.a("timeout", 25L, TimeUnit.SECONDS);
        httpClientBuilder.a(20L, TimeUnit.SECONDS);
        httpClientBuilder.b(30L, TimeUnit.SECONDS);

        F client = new F(httpClientBuilder);

        q builder = new q();
        builder.b();

        // Names become lower case with underscores, so a field articleId pairs with the JSON key
        // article_id.
        builder.a(i_2.LOWER_CASE_WITH_UNDERSCORES);
        p gson = builder.a();

        w.a_2 builder2 = new w.a_2();
        builder2.a("https://app-backend.example/admin/index.php/");
        builder2.a(j.a.a.a_2.a(gson));
        builder2.a(client);

        retrofit = builder2.a();

        return retrofit;
    }

    public static w getClient() {
        return getRetrofit();
    }
}
