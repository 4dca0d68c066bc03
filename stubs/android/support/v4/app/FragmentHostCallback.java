// Stand-in for the support FragmentHostCallback: the activity that hosts fragments.
package android.support.v4.app;

public class FragmentHostCallback {
    final FragmentActivity mActivity;

    FragmentHostCallback(FragmentActivity activity) {
        mActivity = activity;
    }

    public void onSupportInvalidateOptionsMenu() {
        mActivity.invalidateOptionsMenu();
    }
}
