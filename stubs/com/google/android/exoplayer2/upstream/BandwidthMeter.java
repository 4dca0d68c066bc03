// Stand-in for ExoPlayer's BandwidthMeter.
package com.google.android.exoplayer2.upstream;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;

/**
 * Only removeEventListener, taking an AnalyticsCollector; ExoPlayer's interface also estimates the
 * bitrate.
 */
public interface BandwidthMeter {
    void removeEventListener(AnalyticsCollector listener);
}
