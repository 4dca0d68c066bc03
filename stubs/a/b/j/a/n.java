// Stand-in for the support AppCompatActivity (shortened members): a FragmentActivity with an action bar handle.
package a.b.j.a;

public class n extends android.support.v4.app.FragmentActivity {
    private ActionBar zBar;

    public ActionBar p() {
        if (zBar == null) zBar = new ActionBar(this);
        return zBar;
    }
}
