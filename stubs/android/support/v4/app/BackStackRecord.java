// Stand-in for the support BackStackRecord: a transaction's add/replace/remove operations, run by FragmentManagerImpl and reversed on pop.
package android.support.v4.app;

import android.view.ViewGroup;

import java.util.ArrayList;

public class BackStackRecord extends FragmentTransaction {
    public int mTransition;
    public boolean mAddToBackStack;
    public boolean mAllowAddToBackStack = true;
    public String mName;

    final FragmentManagerImpl mManager;
    final ArrayList<Object[]> mOps = new ArrayList<>();
    boolean mCommitted;

    public BackStackRecord(FragmentManagerImpl manager) {
        mManager = manager;
    }

    public boolean isAddToBackStackAllowed() {
        return mAllowAddToBackStack;
    }

    public FragmentTransaction setTransition(int transition) {
        mTransition = transition;
        return this;
    }

    public FragmentTransaction addToBackStack(String name) {
        if (!isAddToBackStackAllowed())
            throw new IllegalStateException(
                    "This FragmentTransaction is not allowed to be added to the back stack.");
        mAddToBackStack = true;
        mName = name;
        return this;
    }

    /**
     * Overwrites the tag and queues the op with no checks, unlike the support class, which throws
     * when a fragment's tag or container id would change or the container id is View.NO_ID.
     */
    public void doAddOp(int containerViewId, Fragment f, String tag, int opcmd) {
        f.mTag = tag;
        mOps.add(new Object[]{opcmd, f, containerViewId, null, new ArrayList<Fragment>()});
    }

    void doContainerOp(ViewGroup box, Fragment f, int opcmd) {
        int id = box.getId();
        mOps.add(new Object[]{opcmd, f, id != ViewGroup.NO_ID ? id : 0, id != ViewGroup.NO_ID ? null : box, new ArrayList<Fragment>()});
    }

    @Override
    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        doAddOp(containerViewId, fragment, null, 2);
        return this;
    }

    @Override
    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        doAddOp(containerViewId, fragment, null, 1);
        return this;
    }

    @Override
    public int commit() {
        if (mCommitted) throw new IllegalStateException("commit already called");
        mCommitted = true;
        mManager.enqueueAction(this::executeOps);
        return mAddToBackStack && mManager.mBackStack != null ? mManager.mBackStack.size() : -1;
    }

    void commitNowAllowingStateLoss() {
        mCommitted = true;
        executeOps();
    }

    @SuppressWarnings("unchecked")
    void executeOps() {
        for (Object[] op : mOps) {
            int cmd = (Integer) op[0];
            Fragment f = (Fragment) op[1];
            int id = (Integer) op[2];
            ViewGroup box = (ViewGroup) op[3];
            if (cmd == 2) {
                for (Fragment old : new ArrayList<>(mManager.mAdded)) {
                    boolean same = box != null ? old.mContainer == box : (id != 0 && old.mContainerId == id && old.mContainer == null);
                    if (old != f && same) {
                        mManager.removeFragment(old, mAddToBackStack);
                        ((ArrayList<Fragment>) op[4]).add(old);
                    }
                }
            }
            if (cmd == 3 || cmd == 4) mManager.removeFragment(f, cmd == 4 || mAddToBackStack);
            else mManager.addFragment(f, id, box);
        }
        if (mAddToBackStack) {
            if (mManager.mBackStack == null) mManager.mBackStack = new ArrayList<>();
            mManager.mBackStack.add(this);
        }
    }

    @SuppressWarnings("unchecked")
    void executePopOps() {
        for (int n = mOps.size() - 1; n >= 0; n--) {
            Object[] op = mOps.get(n);
            int cmd = (Integer) op[0];
            Fragment f = (Fragment) op[1];
            if (cmd == 3 || cmd == 4) {
                mManager.addFragment(f, (Integer) op[2], (ViewGroup) op[3]);
                continue;
            }
            mManager.removeFragment(f, false);
            for (Fragment old : (ArrayList<Fragment>) op[4]) mManager.addFragment(old, 0, null);
        }
    }
}
