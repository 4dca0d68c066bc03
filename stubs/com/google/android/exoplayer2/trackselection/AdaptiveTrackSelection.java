// Stand-in for ExoPlayer's AdaptiveTrackSelection and its Factory.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.util.Clock;

public class AdaptiveTrackSelection {

    public static class Factory {
        /**
         * Ignores every argument, which the library uses for adaptive quality switching.
         */
        public Factory(DefaultBandwidthMeter bandwidthMeter, int minDurationForQualityIncreaseMs, int maxDurationForQualityDecreaseMs,
                   int minDurationToRetainAfterDiscardMs, float bandwidthFraction, float bufferedFractionToLiveEdgeForQualityIncrease,
                   long minTimeBetweenBufferReevaluationMs, Clock clock) {
        }
    }
}
