// Stand-in for the support FragmentManagerImpl: runs transactions on the main looper, moves fragments through their states, keeps the back stack.
package android.support.v4.app;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class FragmentManagerImpl extends FragmentManager {
    public ArrayList<BackStackRecord> mBackStack;

    final FragmentActivity mActivity;
    final Fragment mParent;
    final ArrayList<Fragment> mAdded = new ArrayList<>();
    final ArrayList<Fragment> mActive = new ArrayList<>();
    final ArrayList<Runnable> mPendingActions = new ArrayList<>();
    final Handler mHandler = new Handler(Looper.getMainLooper());
    int mCurState;
    boolean mExecPosted;

    FragmentManagerImpl(FragmentActivity activity, Fragment parent) {
        mActivity = activity;
        mParent = parent;
    }

    FragmentActivity hostActivity() {
        return mActivity != null ? mActivity : mParent.getActivity();
    }

    @Override
    public FragmentTransaction beginTransaction() {
        return new BackStackRecord(this);
    }

    @Override
    public Fragment findFragmentById(int id) {
        for (int k = mAdded.size() - 1; k >= 0; k--) {
            if (mAdded.get(k).mContainerId == id) return mAdded.get(k);
        }
        return null;
    }

    @Override
    public void popBackStack() {
        enqueueAction(() -> popBackStackImmediate());
    }

    /**
     * Empty body: the support manager throws IllegalStateException here once the host's state has
     * been saved.
     */
    public void checkStateLoss() {
    }

    /**
     * Ignores id and flags, unlike the support class, which honours POP_BACK_STACK_INCLUSIVE and
     * pops the top entry when name is null and id is negative; here a null name always returns
     * false.
     */
    public boolean popBackStackImmediate(String name, int id, int flags) {
        execPendingActions();
        if (mBackStack == null) return false;
        int k = mBackStack.size() - 1;
        while (k >= 0 && !(name != null && name.equals(mBackStack.get(k).mName))) k--;
        if (k < 0) return false;
        while (mBackStack.size() - 1 > k) popBackStackImmediate();
        return true;
    }

    public void performPendingDeferredStart(Fragment f) {
        if (f.mDeferStart) {
            f.mDeferStart = false;
            if (f.mAdded) moveToState(f, mCurState);
        }
    }

    Fragment findFragmentByTag(String tag) {
        for (Fragment f : mActive) if (f.mFragmentManager == this && f.mState > 0 && tag.equals(f.mTag)) return f;
        return null;
    }

    void enqueueAction(Runnable r) {
        mPendingActions.add(r);
        if (!mExecPosted) {
            mExecPosted = true;
            mHandler.post(this::execPendingActions);
        }
    }

    void execPendingActions() {
        mExecPosted = false;
        while (!mPendingActions.isEmpty()) mPendingActions.remove(0).run();
    }

    boolean popBackStackImmediate() {
        if (mBackStack == null || mBackStack.isEmpty()) return false;
        mBackStack.remove(mBackStack.size() - 1).executePopOps();
        return true;
    }

    void dispatchStateChange(int state) {
        mCurState = state;
        for (Fragment f : new ArrayList<>(state == 0 ? mActive : mAdded)) if (f.mFragmentManager == this) moveToState(f, state);
    }

    void addFragment(Fragment f, int id, ViewGroup box) {
        if (mAdded.contains(f)) return;
        if (id != 0) f.mContainerId = id;
        if (box != null) f.mContainer = box;
        f.mFragmentManager = this;
        f.mAdded = true;
        mAdded.add(f);
        if (!mActive.contains(f)) mActive.add(f);
        moveToState(f, mCurState);
    }

    void removeFragment(Fragment f, boolean keep) {
        mAdded.remove(f);
        f.mAdded = false;
        moveToState(f, keep ? 1 : 0);
    }

    ViewGroup findContainer(Fragment f) {
        if (f.mContainer != null) return f.mContainer;
        if (f.mContainerId == 0) return null;
        View v = mParent != null ? (mParent.mView == null ? null : mParent.mView.findViewById(f.mContainerId)) : mActivity.findViewById(f.mContainerId);
        if (v == null) throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(f.mContainerId) + " for fragment " + f);
        return (ViewGroup) v;
    }

    /**
     * Skips onActivityCreated, onDestroyView and onDetach, which the support manager calls on
     * these transitions.
     */
    void moveToState(Fragment f, int s) {
        FragmentActivity act = hostActivity();
        if (f.mState < s && act == null) return;
        if (f.mState == 0 && s >= 1) {
            f.mFragmentManager = this;
            f.mHost = act.mHost;
            f.onAttach(act);
            f.onCreate(f.mSavedFragmentState);
            f.mIsCreated = true;
            f.mState = 1;
            if (f.mChildFragmentManager != null) f.mChildFragmentManager.dispatchStateChange(1);
        }
        if (f.mState == 1 && s >= 2) {
            ViewGroup box = findContainer(f);
            View v = f.onCreateView(act.getLayoutInflater(), box, f.mSavedFragmentState);
            f.mView = v;
            if (v != null) {
                if (box != null && v.getParent() == null) box.addView(v);
                f.onViewCreated(v, f.mSavedFragmentState);
            }
            f.mState = 2;
            if (f.mChildFragmentManager != null) f.mChildFragmentManager.dispatchStateChange(2);
        }
        if (f.mState == 2 && s >= 3) {
            f.onStart();
            f.mState = 3;
            if (f.mChildFragmentManager != null) f.mChildFragmentManager.dispatchStateChange(3);
        }
        if (f.mState == 3 && s >= 4) {
            f.onResume();
            f.mState = 4;
            if (f.mChildFragmentManager != null) f.mChildFragmentManager.dispatchStateChange(4);
        }
        if (f.mState == 4 && s < 4) {
            if (f.mChildFragmentManager != null) f.mChildFragmentManager.dispatchStateChange(3);
            f.onPause();
            f.mState = 3;
        }
        if (f.mState == 3 && s < 3) {
            if (f.mChildFragmentManager != null) f.mChildFragmentManager.dispatchStateChange(2);
            f.onStop();
            f.mState = 2;
        }
        if (f.mState == 2 && s < 2) {
            if (f.mChildFragmentManager != null) f.mChildFragmentManager.dispatchStateChange(1);
            if (f.mView != null && f.mView.getParent() instanceof ViewGroup) ((ViewGroup) f.mView.getParent()).removeView(f.mView);
            f.mView = null;
            f.mState = 1;
        }
        if (f.mState == 1 && s < 1) {
            if (f.mChildFragmentManager != null) f.mChildFragmentManager.dispatchStateChange(0);
            f.onDestroy();
            f.mState = 0;
            f.mIsCreated = false;
            f.mHost = null;
        }
    }
}
