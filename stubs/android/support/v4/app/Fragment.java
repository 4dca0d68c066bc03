// Stand-in for the support Fragment: lifecycle hooks driven by FragmentManagerImpl, arguments, host calls.
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fewer hooks than the support Fragment: there is no onActivityCreated, onDestroyView, onDetach or
 * onSaveInstanceState, so overrides of those are never called.
 */
public class Fragment {
    public Bundle mArguments;
    public boolean mCalled;
    public boolean mMenuVisible = true;
    public boolean mHasMenu;
    public boolean mHidden;
    public FragmentHostCallback mHost;
    public boolean mUserVisibleHint = true;
    public int mState;
    public FragmentManagerImpl mFragmentManager;
    public boolean mIsCreated;
    public boolean mDeferStart;
    public Bundle mSavedFragmentState;
    public Boolean mSavedUserVisibleHint;

    View mView;
    int mContainerId;
    ViewGroup mContainer;
    FragmentManagerImpl mChildFragmentManager;
    boolean mAdded;
    String mTag;

    public Fragment() {
    }

    public FragmentActivity getActivity() {
        return mHost == null ? null : mHost.mActivity;
    }

    public void setArguments(Bundle args) {
        mArguments = args;
    }

    public Bundle getArguments() {
        return mArguments;
    }

    public FragmentManager getFragmentManager() {
        return mFragmentManager;
    }

    public FragmentManager getChildFragmentManager() {
        if (mChildFragmentManager == null) {
            mChildFragmentManager = new FragmentManagerImpl(null, this);
            mChildFragmentManager.mCurState = mState;
        }
        return mChildFragmentManager;
    }

    public Context getContext() {
        return getActivity();
    }

    public Resources getResources() {
        if (getActivity() == null) throw new IllegalStateException("Fragment " + this + " not attached to Activity");
        return getActivity().getResources();
    }

    public final boolean isAdded() {
        return mHost != null && mAdded;
    }

    public final boolean isHidden() {
        return mHidden;
    }

    public boolean getUserVisibleHint() {
        return mUserVisibleHint;
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public void startActivity(Intent intent) {
        if (getActivity() == null) throw new IllegalStateException("Fragment " + this + " not attached to Activity");
        getActivity().startActivity(intent);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        if (getActivity() == null) throw new IllegalStateException("Fragment " + this + " not attached to Activity");
        getActivity().startActivityFromFragment(this, intent, requestCode);
    }

    public void requestPermissions(String[] permissions, int requestCode) {
        if (getActivity() == null) throw new IllegalStateException("Fragment " + this + " not attached to Activity");
        getActivity().requestPermissionsFromFragment(this, permissions, requestCode);
    }

    /**
     * The support manager throws SuperNotCalledException when an override skips super and leaves
     * mCalled false; FragmentManagerImpl here never reads mCalled.
     */
    public void onAttach(Activity activity) {
        mCalled = true;
    }

    public void onCreate(Bundle savedInstanceState) {
        mCalled = true;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onStart() {
        mCalled = true;
    }

    public void onResume() {
        mCalled = true;
    }

    public void onPause() {
        mCalled = true;
    }

    public void onStop() {
        mCalled = true;
    }

    public void onDestroy() {
        mCalled = true;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    public void setMenuVisibility(boolean menuVisible) {
        if (mMenuVisible != menuVisible) {
            mMenuVisible = menuVisible;
            if (mHasMenu && isAdded() && !isHidden()) mHost.onSupportInvalidateOptionsMenu();
        }
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (!mUserVisibleHint && isVisibleToUser && mState < 3 && mFragmentManager != null && isAdded() && mIsCreated) mFragmentManager.performPendingDeferredStart(this);
        mUserVisibleHint = isVisibleToUser;
        mDeferStart = mState < 3 && !isVisibleToUser;
        if (mSavedFragmentState != null) mSavedUserVisibleHint = isVisibleToUser;
    }
}
