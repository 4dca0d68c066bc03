// Stand-in for Glide's RequestOptions (com.bumptech.glide.request.RequestOptions).
package com.bumptech.glide.request;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class RequestOptions extends BaseRequestOptions<RequestOptions> {

    public static RequestOptions diskCacheStrategyOf(DiskCacheStrategy strategy) {
        return new RequestOptions().diskCacheStrategy(strategy);
    }
}
