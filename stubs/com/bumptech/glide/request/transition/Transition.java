// Stand-in for Glide's Transition (com.bumptech.glide.request.transition.Transition).
package com.bumptech.glide.request.transition;

public interface Transition<R> {
}
