// Stand-in for AWS's CognitoCachingCredentialsProvider (obfuscated name): the identity pool and region.
package c.b.a;

import android.content.Context;

import c.b.i.d_2;

public class t {
    public final Context context;
    public final String identityPoolId;
    public final d_2 region;

    public t(Context context, String identityPoolId, d_2 region) {
        this.context = context;
        this.identityPoolId = identityPoolId;
        this.region = region;
    }
}
