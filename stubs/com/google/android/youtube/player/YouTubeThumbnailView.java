// Stand-in for the YouTube Android Player API's YouTubeThumbnailView: hands a thumbnail loader to its listener.
package com.google.android.youtube.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import c.k.b.c.a.d_2;
import c.k.b.c.a.i_2;

public class YouTubeThumbnailView extends ImageView {

    public YouTubeThumbnailView(Context context) {
        super(context);
    }

    public YouTubeThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // initialize
    public void a(String developerKey, a_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(this, new i_2(this)));
    }

    // OnInitializedListener
    public interface a_2 {
        default void a(YouTubeThumbnailView view, i_2 loader) {
        }

        default void a(YouTubeThumbnailView view, d_2 error) {
        }
    }
}
