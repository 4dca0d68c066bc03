// Stand-in for Glide's SimpleTarget (com.bumptech.glide.request.target.SimpleTarget), real-named.
package com.bumptech.glide.request.target;

import com.bumptech.glide.request.transition.Transition;

public abstract class SimpleTarget<R> extends c.e.a.g.a.c_2<R> {

    public abstract void onResourceReady(R resource, Transition<? super R> transition);

    @Override
    public void a(R resource, c.e.a.g.b.b_2<? super R> transition) {
        onResourceReady(resource, null);
    }
}
