/*
 * Builds one shared Retrofit client on first request and returns the cached instance afterwards.
 * It wires a logging interceptor and timeouts into the static OkHttpClient builder, then a Gson
 * converter and a main-thread callback executor.
 */
package app.network;

import android.os.Handler;
import android.os.Looper;
import android.support.multidex.MultiDexApplication;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

public class NetworkApplication extends MultiDexApplication {

    public static Retrofit retrofit = null;
    /**
     * Shared static builder; interceptors added here stay on it.
     */
    public static OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();

    public static Retrofit getRetrofit() {

        if (retrofit != null) {
            return retrofit;
        }

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // set your desired log level
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);

        // add logging interceptor
        httpClientBuilder.addInterceptor(logging);
        httpClientBuilder.connectTimeout(25L, TimeUnit.SECONDS);
        // This overrides the previous line, so the effective connect timeout is 20 seconds.
        httpClientBuilder.connectTimeout(20L, TimeUnit.SECONDS);
        httpClientBuilder.readTimeout(30L, TimeUnit.SECONDS);

        OkHttpClient client = httpClientBuilder.build();

        GsonBuilder gsonBuilder = new GsonBuilder();
        // Only fields marked with Expose are read or written in JSON.
        gsonBuilder.excludeFieldsWithoutExposeAnnotation();

        // Java field names map to underscored JSON keys, for example articleId to article_id.
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        Gson gson = gsonBuilder.create();

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // The system property backend.url points the app at another server (tests, the start command).
        retrofitBuilder.baseUrl(System.getProperty("backend.url", "https://app-backend.example/admin/index.php/"));
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
        retrofitBuilder.client(client);
        // Replies are handled on the main thread, as the callbacks touch views.
        retrofitBuilder.callbackExecutor(new Handler(Looper.getMainLooper())::post);

        // Cached so later calls skip the builder setup and all callers share one instance.
        retrofit = retrofitBuilder.build();

        return retrofit;
    }
}
