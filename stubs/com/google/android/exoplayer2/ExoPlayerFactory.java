// Stand-in for ExoPlayer's ExoPlayerFactory: the one bandwidth meter its players share (a private helper in the published jar).
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

public final class ExoPlayerFactory {
    private static BandwidthMeter singletonBandwidthMeter;

    public static synchronized BandwidthMeter getDefaultBandwidthMeter() {
        if (singletonBandwidthMeter == null) singletonBandwidthMeter = new DefaultBandwidthMeter();
        return singletonBandwidthMeter;
    }
}
