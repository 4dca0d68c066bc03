// Stand-in for AWS's CognitoCachingCredentialsProvider: the identity pool and region.
package com.amazonaws.auth;

import android.content.Context;

import com.amazonaws.regions.Regions;

public class CognitoCachingCredentialsProvider {
    public final Context context;
    public final String identityPoolId;
    public final Regions region;

    /**
     * Only stores its arguments, whereas AWS's provider fetches and caches Cognito credentials.
     */
    public CognitoCachingCredentialsProvider(Context context, String identityPoolId, Regions region) {
        this.context = context;
        this.identityPoolId = identityPoolId;
        this.region = region;
    }
}
