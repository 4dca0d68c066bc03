// Stand-in for ExoPlayer's BasePlayer (com.google.android.exoplayer2.BasePlayer).
package com.google.android.exoplayer2;

public abstract class BasePlayer implements Player {

    public abstract void seekTo(long positionMs);
}
