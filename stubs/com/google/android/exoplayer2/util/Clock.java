// Stand-in for ExoPlayer's Clock.
package com.google.android.exoplayer2.util;

public interface Clock {
    Clock DEFAULT = new Clock() {
    };
}
