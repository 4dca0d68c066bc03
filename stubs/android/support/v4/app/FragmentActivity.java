// Stand-in for the support FragmentActivity: hosts a fragment manager, forwards its lifecycle and routes results to the fragment that asked.
package android.support.v4.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

public class FragmentActivity extends Activity {
    final FragmentHostCallback mHost = new FragmentHostCallback(this);
    final FragmentManagerImpl mFragments = new FragmentManagerImpl(this, null);
    final ArrayList<Fragment> mRequestingFragments = new ArrayList<>();

    public FragmentManager getSupportFragmentManager() {
        return mFragments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragments.dispatchStateChange(1);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mFragments.dispatchStateChange(3);
        mFragments.execPendingActions();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        mFragments.execPendingActions();
        mFragments.dispatchStateChange(4);
    }

    @Override
    protected void onPause() {
        mFragments.dispatchStateChange(3);
        super.onPause();
    }

    @Override
    protected void onStop() {
        mFragments.dispatchStateChange(2);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mFragments.dispatchStateChange(0);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        mFragments.execPendingActions();
        if (!mFragments.popBackStackImmediate()) super.onBackPressed();
    }

    /**
     * Masks the code to 16 bits without complaint, unlike the support class, which throws
     * IllegalArgumentException when the upper 16 bits are set.
     */
    private int requestCodeFor(Fragment f, int requestCode) {
        int idx = mRequestingFragments.indexOf(f);
        if (idx < 0) {
            mRequestingFragments.add(f);
            idx = mRequestingFragments.size() - 1;
        }
        return ((idx + 1) << 16) | (requestCode & 0xffff);
    }

    void startActivityFromFragment(Fragment f, Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode == -1 ? -1 : requestCodeFor(f, requestCode));
    }

    void requestPermissionsFromFragment(Fragment f, String[] permissions, int requestCode) {
        requestPermissions(permissions, requestCodeFor(f, requestCode));
    }

    private Fragment requestingFragment(int requestCode) {
        int idx = (requestCode >> 16) - 1;
        return idx >= 0 && idx < mRequestingFragments.size() ? mRequestingFragments.get(idx) : null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The support class forgets the requesting fragment once its result is delivered; here the
        // entry stays in mRequestingFragments for the activity's life.
        Fragment f = requestingFragment(requestCode);
        if (f != null) f.onActivityResult(requestCode & 0xffff, resultCode, data);
        else super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Fragment f = requestingFragment(requestCode);
        if (f != null) f.onRequestPermissionsResult(requestCode & 0xffff, permissions, grantResults);
        else super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
