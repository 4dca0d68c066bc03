// Stand-in for Glide's SimpleTarget (com.bumptech.glide.request.target.SimpleTarget): receives the loaded resource.
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.transition.Transition;

public abstract class SimpleTarget<R> {

    public SimpleTarget() {
    }

    public abstract void onResourceReady(R resource, Transition<? super R> transition);

    public void onLoadFailed(Drawable errorDrawable) {
    }
}
