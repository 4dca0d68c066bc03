// Stand-in for the support FragmentHostCallback: the activity that hosts fragments.
package android.support.v4.app;

public class FragmentHostCallback {
    final FragmentActivity zAct;

    FragmentHostCallback(FragmentActivity activity) {
        zAct = activity;
    }

    public void onSupportInvalidateOptionsMenu() {
        zAct.invalidateOptionsMenu();
    }
}
