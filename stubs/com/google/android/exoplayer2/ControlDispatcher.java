// Stand-in for ExoPlayer's ControlDispatcher (com.google.android.exoplayer2.ControlDispatcher).
package com.google.android.exoplayer2;

public interface ControlDispatcher {
}
