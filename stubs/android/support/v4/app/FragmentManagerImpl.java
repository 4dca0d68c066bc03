// Stand-in for the support FragmentManagerImpl: runs transactions on the main looper, moves fragments through their states, keeps the back stack.
package android.support.v4.app;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class FragmentManagerImpl extends FragmentManager {
    public ArrayList<BackStackRecord> mBackStack;

    final FragmentActivity zAct;
    final Fragment zPar;
    final ArrayList<Fragment> zAdded = new ArrayList<>();
    final ArrayList<Fragment> zKnown = new ArrayList<>();
    final ArrayList<Runnable> zPending = new ArrayList<>();
    final Handler zH = new Handler(Looper.getMainLooper());
    int zState;
    boolean zPosted;

    FragmentManagerImpl(FragmentActivity activity, Fragment parent) {
        zAct = activity;
        zPar = parent;
    }

    FragmentActivity zActivity() {
        return zAct != null ? zAct : zPar.getActivity();
    }

    @Override
    public FragmentTransaction beginTransaction() {
        return new BackStackRecord(this);
    }

    @Override
    public Fragment findFragmentById(int id) {
        for (int k = zAdded.size() - 1; k >= 0; k--) {
            if (zAdded.get(k).zId == id) return zAdded.get(k);
        }
        return null;
    }

    @Override
    public void popBackStack() {
        zEnqueue(() -> zPop());
    }

    public void checkStateLoss() {
    }

    public boolean popBackStackImmediate(String name, int id, int flags) {
        zExec();
        if (mBackStack == null) return false;
        int k = mBackStack.size() - 1;
        while (k >= 0 && !(name != null && name.equals(mBackStack.get(k).mName))) k--;
        if (k < 0) return false;
        while (mBackStack.size() - 1 > k) zPop();
        return true;
    }

    public void performPendingDeferredStart(Fragment f) {
        if (f.mDeferStart) {
            f.mDeferStart = false;
            if (f.zAdded) zMove(f, zState);
        }
    }

    Fragment zByTag(String tag) {
        for (Fragment f : zKnown) if (f.mFragmentManager == this && f.mState > 0 && tag.equals(f.zTag)) return f;
        return null;
    }

    void zEnqueue(Runnable r) {
        zPending.add(r);
        if (!zPosted) {
            zPosted = true;
            zH.post(this::zExec);
        }
    }

    void zExec() {
        zPosted = false;
        while (!zPending.isEmpty()) zPending.remove(0).run();
    }

    boolean zPop() {
        if (mBackStack == null || mBackStack.isEmpty()) return false;
        mBackStack.remove(mBackStack.size() - 1).zReverse();
        return true;
    }

    void zDispatch(int state) {
        zState = state;
        for (Fragment f : new ArrayList<>(state == 0 ? zKnown : zAdded)) if (f.mFragmentManager == this) zMove(f, state);
    }

    void zAdd(Fragment f, int id, ViewGroup box) {
        if (zAdded.contains(f)) return;
        if (id != 0) f.zId = id;
        if (box != null) f.zBox = box;
        f.mFragmentManager = this;
        f.zAdded = true;
        zAdded.add(f);
        if (!zKnown.contains(f)) zKnown.add(f);
        zMove(f, zState);
    }

    void zRemove(Fragment f, boolean keep) {
        zAdded.remove(f);
        f.zAdded = false;
        zMove(f, keep ? 1 : 0);
    }

    ViewGroup zContainer(Fragment f) {
        if (f.zBox != null) return f.zBox;
        if (f.zId == 0) return null;
        View v = zPar != null ? (zPar.zView == null ? null : zPar.zView.findViewById(f.zId)) : zAct.findViewById(f.zId);
        if (v == null) throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(f.zId) + " for fragment " + f);
        return (ViewGroup) v;
    }

    void zMove(Fragment f, int s) {
        FragmentActivity act = zActivity();
        if (f.mState < s && act == null) return;
        if (f.mState == 0 && s >= 1) {
            f.mFragmentManager = this;
            f.mHost = act.zHost;
            f.onAttach(act);
            f.onCreate(f.mSavedFragmentState);
            f.mIsCreated = true;
            f.mState = 1;
            if (f.zChild != null) f.zChild.zDispatch(1);
        }
        if (f.mState == 1 && s >= 2) {
            ViewGroup box = zContainer(f);
            View v = f.onCreateView(act.getLayoutInflater(), box, f.mSavedFragmentState);
            f.zView = v;
            if (v != null) {
                if (box != null && v.getParent() == null) box.addView(v);
                f.onViewCreated(v, f.mSavedFragmentState);
            }
            f.mState = 2;
            if (f.zChild != null) f.zChild.zDispatch(2);
        }
        if (f.mState == 2 && s >= 3) {
            f.onStart();
            f.mState = 3;
            if (f.zChild != null) f.zChild.zDispatch(3);
        }
        if (f.mState == 3 && s >= 4) {
            f.onResume();
            f.mState = 4;
            if (f.zChild != null) f.zChild.zDispatch(4);
        }
        if (f.mState == 4 && s < 4) {
            if (f.zChild != null) f.zChild.zDispatch(3);
            f.onPause();
            f.mState = 3;
        }
        if (f.mState == 3 && s < 3) {
            if (f.zChild != null) f.zChild.zDispatch(2);
            f.onStop();
            f.mState = 2;
        }
        if (f.mState == 2 && s < 2) {
            if (f.zChild != null) f.zChild.zDispatch(1);
            if (f.zView != null && f.zView.getParent() instanceof ViewGroup) ((ViewGroup) f.zView.getParent()).removeView(f.zView);
            f.zView = null;
            f.mState = 1;
        }
        if (f.mState == 1 && s < 1) {
            if (f.zChild != null) f.zChild.zDispatch(0);
            f.onDestroy();
            f.mState = 0;
            f.mIsCreated = false;
            f.mHost = null;
        }
    }
}
