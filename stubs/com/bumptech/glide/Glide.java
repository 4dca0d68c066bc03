// Stand-in for Glide (com.bumptech.glide.Glide): hands out request managers bound to a context.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

public class Glide {

    public static RequestManager with(Activity activity) {
        // No lifecycle binding here, unlike Glide, which pauses and clears requests with the
        // activity.
        return new RequestManager(activity);
    }

    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }
}
