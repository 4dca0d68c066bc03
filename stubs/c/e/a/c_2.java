// Stand-in for Glide (com.bumptech.glide.Glide): hands out request managers bound to a context.
package c.e.a;

import android.app.Activity;
import android.content.Context;

public class c_2 {

    public static m a(Activity activity) {
        return new m(activity);
    }

    public static m d(Context context) {
        return new m(context);
    }
}
