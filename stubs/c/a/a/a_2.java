// Stand-in for Zoomy's ActivityContainer: the activity the zoom happens in.
package c.a.a;

import android.app.Activity;

public class a_2 {

    public final Activity activity;

    public a_2(Activity activity) {
        this.activity = activity;
    }
}
