// Stand-in for ExoPlayer's DefaultBandwidthMeter: measures nothing.
package com.google.android.exoplayer2.upstream;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;

public class DefaultBandwidthMeter implements BandwidthMeter {

    /**
     * Removes nothing; the library drops the listener.
     */
    @Override
    public void removeEventListener(AnalyticsCollector listener) {
    }
}
