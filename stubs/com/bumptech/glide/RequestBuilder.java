// Stand-in for Glide's RequestBuilder (com.bumptech.glide.RequestBuilder): loads a URL, path, File, Uri, resource
// id or Bitmap off the main thread, decodes it with BitmapFactory and delivers it on the main looper. An address under
// the setting s3.public.url is read from the S3 stand-in's local folder of the bucket named by the setting s3.public.bucket.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.services.s3.AmazonS3Client;

public class RequestBuilder<TranscodeType> extends BaseRequestOptions<RequestBuilder<TranscodeType>> {

    private static final ExecutorService LOADERS = Executors.newFixedThreadPool(3, r -> {
        Thread t = new Thread(r, "image-loader");
        t.setDaemon(true);
        return t;
    });
    // the latest request of each view, so a late answer of an older request is dropped
    private static final Map<ImageView, RequestBuilder<?>> LATEST = Collections.synchronizedMap(new WeakHashMap<>());

    public final Context context;
    public final Class<?> transcode;
    public Object model;
    public boolean isModelSet;
    public float thumbSizeMultiplier = 1f;

    public RequestBuilder(Context context, Class<?> transcode) {
        this.context = context;
        this.transcode = transcode;
    }

    public RequestBuilder<TranscodeType> apply(BaseRequestOptions<?> options) {
        copyFrom(options);
        return this;
    }

    public RequestBuilder<TranscodeType> load(Object model) {
        this.model = model;
        isModelSet = true;
        return this;
    }

    public ImageView into(ImageView view) {
        LATEST.put(view, this);
        // Only sets the view's scale type, whereas Glide crops the decoded bitmap itself.
        if (centerCrop) view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (placeholder != 0) view.setImageDrawable(context.getDrawable(placeholder));
        start(view, null);
        return view;
    }

    public <Y extends SimpleTarget<TranscodeType>> Y into(Y target) {
        start(null, target);
        return target;
    }

    private void start(ImageView view, SimpleTarget<TranscodeType> target) {
        Object model = this.model;
        // Every request decodes afresh: no memory or disk cache is kept, so skipMemoryCache and
        // the disk cache strategy change nothing here, unlike Glide.
        LOADERS.execute(() -> {
            Object result;
            try {
                result = model == null ? null : decode(model);
            } catch (Throwable e) {
                result = null;
            }
            Object loaded = result;
            new Handler(Looper.getMainLooper()).post(() -> deliver(view, target, loaded));
        });
    }

    @SuppressWarnings("unchecked")
    private void deliver(ImageView view, SimpleTarget<TranscodeType> target, Object loaded) {
        if (view != null && LATEST.get(view) != this) return;
        if (loaded == null) {
            int res = error != 0 ? error : placeholder;
            Drawable failed = res != 0 ? context.getDrawable(res) : null;
            if (view != null) view.setImageDrawable(failed);
            if (target != null) target.onLoadFailed(failed);
            return;
        }
        if (view != null) {
            LATEST.remove(view);
            if (loaded instanceof Bitmap) view.setImageBitmap((Bitmap) loaded);
            else view.setImageDrawable((Drawable) loaded);
        }
        if (target != null) {
            Object out = loaded;
            if (transcode == Bitmap.class && loaded instanceof Drawable) out = toBitmap((Drawable) loaded);
            else if (transcode != Bitmap.class && loaded instanceof Bitmap) out = new BitmapDrawable(context.getResources(), (Bitmap) loaded);
            target.onResourceReady((TranscodeType) out, null);
        }
    }

    private Object decode(Object model) throws IOException {
        if (model instanceof Bitmap || model instanceof Drawable) return model;
        if (model instanceof Integer) {
            Bitmap b = BitmapFactory.decodeResource(context.getResources(), (Integer) model);
            return b != null ? b : context.getDrawable((Integer) model);
        }
        byte[] data;
        try (InputStream in = open(model)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[16384];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            data = out.toByteArray();
        }
        BitmapFactory.Options o = new BitmapFactory.Options();
        if (width > 0 && height > 0) {
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, o);
            int sample = 1;
            while (o.outWidth / (sample * 2) >= width && o.outHeight / (sample * 2) >= height) sample *= 2;
            o.inSampleSize = sample;
            o.inJustDecodeBounds = false;
        }
        Bitmap b = BitmapFactory.decodeByteArray(data, 0, data.length, o);
        if (b == null) throw new IOException("cannot decode " + model);
        return b;
    }

    private InputStream open(Object model) throws IOException {
        if (model instanceof File) return new FileInputStream((File) model);
        if (model instanceof Uri) return context.getContentResolver().openInputStream((Uri) model);
        String s = String.valueOf(model);
        String bucketUrl = System.getProperty("s3.public.url"), bucket = System.getProperty("s3.public.bucket");
        if (bucketUrl != null && bucket != null && s.startsWith(bucketUrl)) {
            return new FileInputStream(new AmazonS3Client(new CognitoCachingCredentialsProvider(context, null, null)).objectFile(bucket, s.substring(bucketUrl.length())));
        }
        if (s.startsWith("http://") || s.startsWith("https://")) {
            HttpURLConnection c = (HttpURLConnection) new URL(s).openConnection();
            c.setConnectTimeout(15000);
            c.setReadTimeout(15000);
            if (c.getResponseCode() >= 400) throw new IOException("HTTP " + c.getResponseCode() + " for " + s);
            return c.getInputStream();
        }
        if (s.contains("://")) return context.getContentResolver().openInputStream(Uri.parse(s));
        return new FileInputStream(s);
    }

    private static Bitmap toBitmap(Drawable d) {
        if (d instanceof BitmapDrawable) return ((BitmapDrawable) d).getBitmap();
        Bitmap b = Bitmap.createBitmap(Math.max(1, d.getIntrinsicWidth()), Math.max(1, d.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        d.setBounds(0, 0, c.getWidth(), c.getHeight());
        d.draw(c);
        return b;
    }
}
