// Stand-in for the YouTube Android Player API's YouTubeBaseActivity.
package c.k.b.c.a;

import android.app.Activity;

public class b_2 extends Activity {
}
