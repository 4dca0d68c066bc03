// Stand-in for Retrofit (retrofit2.Retrofit): services are proxies that send the annotated form request and answer on the main looper.
package j;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.GET;
import retrofit2.http.POST;

public class w {
    static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "retrofit-call");
        t.setDaemon(true);
        return t;
    });

    final String baseUrl;
    final j.a.a.a_2 converter;
    final g.F client;

    w(a_2 b) {
        baseUrl = b.baseUrl;
        converter = b.converter;
        client = b.client;
    }

    @SuppressWarnings("unchecked")
    public <T> T a(Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (proxy, m, args) ->
                m.getDeclaringClass() == Object.class ? m.invoke(this, args) : newCall(m, args));
    }

    public <T> T create(Class<T> service) {
        return a(service);
    }

    private HttpCall<Object> newCall(Method m, Object[] args) throws Exception {
        GET get = m.getAnnotation(GET.class);
        String method = get != null ? "GET" : "POST";
        String path = get != null ? get.value() : m.getAnnotation(POST.class).value();
        StringBuilder form = new StringBuilder();
        Annotation[][] marks = m.getParameterAnnotations();
        for (int i = 0; i < marks.length; i++) {
            for (Annotation mark : marks[i]) {
                if (mark instanceof Field) {
                    addField(form, ((Field) mark).value(), args[i]);
                } else if (mark instanceof FieldMap) {
                    for (Map.Entry<?, ?> e : ((Map<?, ?>) args[i]).entrySet()) {
                        addField(form, String.valueOf(e.getKey()), e.getValue());
                    }
                }
            }
        }
        Type type = ((ParameterizedType) m.getGenericReturnType()).getActualTypeArguments()[0];
        return new HttpCall<>(this, method, baseUrl + path, get != null ? null : form.toString(), type);
    }

    private static void addField(StringBuilder form, String name, Object value) throws Exception {
        if (value == null) {
            return;
        }
        if (form.length() > 0) {
            form.append('&');
        }
        form.append(URLEncoder.encode(name, "UTF-8")).append('=').append(URLEncoder.encode(String.valueOf(value), "UTF-8"));
    }

    /** Retrofit.Builder. */
    public static class a_2 {
        String baseUrl;
        j.a.a.a_2 converter;
        g.F client;

        public a_2 a(String baseUrl) {
            this.baseUrl = System.getProperty("backend.url", baseUrl);
            return this;
        }

        public a_2 a(j.a.a.a_2 factory) {
            converter = factory;
            return this;
        }

        public a_2 a(g.F client) {
            this.client = client;
            return this;
        }

        public w a() {
            return new w(this);
        }
    }

    /** One request; enqueuing runs it on a worker and answers on the main looper. */
    static final class HttpCall<T> implements retrofit2.Call<T> {
        final w retrofit;
        final String method, url, form;
        final Type type;

        HttpCall(w retrofit, String method, String url, String form, Type type) {
            this.retrofit = retrofit;
            this.method = method;
            this.url = url;
            this.form = form;
            this.type = type;
        }

        public void a(d_2<T> callback) {
            run(callback);
        }

        public void a(retrofit2.Callback<T> callback) {
            run(callback);
        }

        public void a(Callback<T> callback) {
            run(callback);
        }

        public void enqueue(retrofit2.Callback<T> callback) {
            run(callback);
        }

        public void enqueue(d_2<T> callback) {
            run(callback);
        }

        public void enqueue(Callback<T> callback) {
            run(callback);
        }

        private void run(Object callback) {
            Handler main = new Handler(Looper.getMainLooper());
            EXECUTOR.execute(() -> {
                try {
                    retrofit2.Response<T> response = execute();
                    main.post(() -> answer(callback, response, null));
                } catch (Throwable t) {
                    main.post(() -> answer(callback, null, t));
                }
            });
        }

        @SuppressWarnings("unchecked")
        private retrofit2.Response<T> execute() throws Exception {
            g.F client = retrofit.client;
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setConnectTimeout(client.y);
            c.setReadTimeout(client.z);
            c.setRequestMethod(method);
            client.a("--> " + method + " " + url + (form != null ? " " + form : ""));
            if (form != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(form.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = c.getResponseCode();
            String message = c.getResponseMessage(), body;
            try (InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                if (in != null) {
                    in.transferTo(bytes);
                }
                body = bytes.toString(StandardCharsets.UTF_8);
            } finally {
                c.disconnect();
            }
            client.a("<-- " + code + " " + url + " " + body);
            retrofit2.Response<T> response = new retrofit2.Response<>();
            response.a = "Response{code=" + code + ", message=" + message + ", url=" + url + "}";
            if (code >= 200 && code < 300) {
                response.b = (T) retrofit.converter.a(body, type);
            }
            return response;
        }

        @SuppressWarnings("unchecked")
        private void answer(Object callback, retrofit2.Response<T> response, Throwable t) {
            if (callback instanceof d_2) {
                d_2<T> cb = (d_2<T>) callback;
                if (t == null) cb.a(this, response); else cb.a(this, t);
            } else if (callback instanceof Callback) {
                Callback<T> cb = (Callback<T>) callback;
                if (t == null) cb.onResponse(this, response); else cb.onFailure(this, t);
            } else {
                retrofit2.Callback<T> cb = (retrofit2.Callback<T>) callback;
                if (t == null) cb.onResponse(this, response); else cb.onFailure(this, t);
            }
        }
    }
}
