// Stand-in for the support BackStackRecord: a transaction's add/replace/remove operations, run by FragmentManagerImpl and reversed on pop.
package android.support.v4.app;

import android.view.ViewGroup;

import java.util.ArrayList;

public class BackStackRecord extends FragmentTransaction {
    public int mTransition;
    public boolean mAddToBackStack;
    public boolean mAllowAddToBackStack = true;
    public String mName;

    final FragmentManagerImpl zFm;
    final ArrayList<Object[]> zOps = new ArrayList<>();
    boolean zDone;

    public BackStackRecord(FragmentManagerImpl manager) {
        zFm = manager;
    }

    public boolean isAddToBackStackAllowed() {
        return mAllowAddToBackStack;
    }

    public void doAddOp(int containerViewId, Fragment f, String tag, int opcmd) {
        f.zTag = tag;
        zOps.add(new Object[]{opcmd, f, containerViewId, null, new ArrayList<Fragment>()});
    }

    void zBox(ViewGroup box, Fragment f, int opcmd) {
        int id = box.getId();
        zOps.add(new Object[]{opcmd, f, id != ViewGroup.NO_ID ? id : 0, id != ViewGroup.NO_ID ? null : box, new ArrayList<Fragment>()});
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
        if (zDone) throw new IllegalStateException("commit already called");
        zDone = true;
        zFm.zEnqueue(this::zRun);
        return mAddToBackStack && zFm.mBackStack != null ? zFm.mBackStack.size() : -1;
    }

    void zNow() {
        zDone = true;
        zRun();
    }

    @SuppressWarnings("unchecked")
    void zRun() {
        for (Object[] op : zOps) {
            int cmd = (Integer) op[0];
            Fragment f = (Fragment) op[1];
            int id = (Integer) op[2];
            ViewGroup box = (ViewGroup) op[3];
            if (cmd == 2) {
                for (Fragment old : new ArrayList<>(zFm.zAdded)) {
                    boolean same = box != null ? old.zBox == box : (id != 0 && old.zId == id && old.zBox == null);
                    if (old != f && same) {
                        zFm.zRemove(old, mAddToBackStack);
                        ((ArrayList<Fragment>) op[4]).add(old);
                    }
                }
            }
            if (cmd == 3 || cmd == 4) zFm.zRemove(f, cmd == 4 || mAddToBackStack);
            else zFm.zAdd(f, id, box);
        }
        if (mAddToBackStack) {
            if (zFm.mBackStack == null) zFm.mBackStack = new ArrayList<>();
            zFm.mBackStack.add(this);
        }
    }

    @SuppressWarnings("unchecked")
    void zReverse() {
        for (int n = zOps.size() - 1; n >= 0; n--) {
            Object[] op = zOps.get(n);
            int cmd = (Integer) op[0];
            Fragment f = (Fragment) op[1];
            if (cmd == 3 || cmd == 4) {
                zFm.zAdd(f, (Integer) op[2], (ViewGroup) op[3]);
                continue;
            }
            zFm.zRemove(f, false);
            for (Fragment old : (ArrayList<Fragment>) op[4]) zFm.zAdd(old, 0, null);
        }
    }
}
