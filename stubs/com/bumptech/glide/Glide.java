// Stand-in for Glide (com.bumptech.glide.Glide), real-named entry: the same loader as c.e.a.c_2.
package com.bumptech.glide;

import android.content.Context;

public class Glide {

    public static c.e.a.m with(Context context) {
        return c.e.a.c_2.d(context);
    }
}
