// Stand-in for the support AppCompatActivity: a FragmentActivity with an action bar handle.
package android.support.v7.app;

public class AppCompatActivity extends android.support.v4.app.FragmentActivity {
    private ActionBar zBar;

    public ActionBar getSupportActionBar() {
        if (zBar == null) zBar = new ActionBar(this);
        return zBar;
    }
}
