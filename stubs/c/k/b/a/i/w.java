// Stand-in for ExoPlayer's ExtractorMediaSource: the media URI to play.
package c.k.b.a.i;

import android.net.Uri;

public class w extends n {

    public final Uri uri;

    public w(Uri uri, c.k.b.a.m.r dataSourceFactory, c.k.b.a.e.e_2 extractorsFactory, c.k.b.a.m.u errorPolicy,
             String customCacheKey, int continueLoadingCheckIntervalBytes, Object tag, Object unused) {
        this.uri = uri;
    }
}
