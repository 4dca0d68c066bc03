// Stand-in for ExoPlayer's AnalyticsCollector and its Factory.
package com.google.android.exoplayer2.analytics;

public class AnalyticsCollector {

    public static class Factory {
        public Factory() {
        }
    }
}
