// Stand-in for Glide's Transition (com.bumptech.glide.request.transition.Transition), real-named.
package com.bumptech.glide.request.transition;

public interface Transition<R> extends c.e.a.g.b.b_2<R> {
}
