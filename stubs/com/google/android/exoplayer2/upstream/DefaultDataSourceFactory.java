// Stand-in for ExoPlayer's DefaultDataSourceFactory: keeps the user agent.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public class DefaultDataSourceFactory {

    public final String userAgent;

    /**
     * Drops context and listener; the library builds sources from them.
     */
    public DefaultDataSourceFactory(Context context, String userAgent, DefaultBandwidthMeter listener) {
        this.userAgent = userAgent;
    }
}
