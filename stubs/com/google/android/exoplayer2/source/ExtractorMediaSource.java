// Stand-in for ExoPlayer's ExtractorMediaSource: the media URI to play.
package com.google.android.exoplayer2.source;

import android.net.Uri;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

public class ExtractorMediaSource extends BaseMediaSource {

    public final Uri uri;

    /**
     * Only uri is kept; the library loads through the other arguments.
     */
    public ExtractorMediaSource(Uri uri, DefaultDataSourceFactory dataSourceFactory, DefaultExtractorsFactory extractorsFactory, DefaultLoadErrorHandlingPolicy errorPolicy,
             String customCacheKey, int continueLoadingCheckIntervalBytes, Object tag, Object unused) {
        this.uri = uri;
    }
}
