// Stand-in for the support AppCompatActivity: a FragmentActivity with an action bar handle.
package android.support.v7.app;

public class AppCompatActivity extends android.support.v4.app.FragmentActivity {
    private ActionBar mActionBar;

    public ActionBar getSupportActionBar() {
        // Never null here, unlike AppCompatActivity without an action bar.
        if (mActionBar == null) mActionBar = new ActionBar(this);
        return mActionBar;
    }
}
