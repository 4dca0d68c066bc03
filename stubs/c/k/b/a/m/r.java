// Stand-in for ExoPlayer's DefaultDataSourceFactory: keeps the user agent.
package c.k.b.a.m;

import android.content.Context;

public class r {

    public final String userAgent;

    public r(Context context, String userAgent, p listener) {
        this.userAgent = userAgent;
    }
}
