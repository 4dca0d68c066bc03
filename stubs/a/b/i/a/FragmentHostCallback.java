// Stand-in for the support FragmentHostCallback: the activity that hosts fragments.
package a.b.i.a;

public class FragmentHostCallback {
    final m zAct;

    FragmentHostCallback(m activity) {
        zAct = activity;
    }

    public void b() {
        zAct.invalidateOptionsMenu();
    }
}
