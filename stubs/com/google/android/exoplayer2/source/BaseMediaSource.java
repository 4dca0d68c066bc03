// Stand-in for ExoPlayer's BaseMediaSource: keeps its event listeners.
package com.google.android.exoplayer2.source;

import java.util.ArrayList;
import java.util.List;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;

/**
 * Listeners are a plain public list of AnalyticsCollector instead of ExoPlayer's
 * MediaSourceEventListener dispatcher.
 */
public abstract class BaseMediaSource implements MediaSource {

    public final List<AnalyticsCollector> listeners = new ArrayList<>();

    public void removeEventListener(AnalyticsCollector listener) {
        listeners.remove(listener);
    }
}
