// Stand-in for the support FragmentManagerImpl: runs transactions on the main looper, moves fragments through their states, keeps the back stack.
package a.b.i.a;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class x extends q {
    public ArrayList<c_2> j;

    final m zAct;
    final j_2 zPar;
    final ArrayList<j_2> zAdded = new ArrayList<>();
    final ArrayList<j_2> zKnown = new ArrayList<>();
    final ArrayList<Runnable> zPending = new ArrayList<>();
    final Handler zH = new Handler(Looper.getMainLooper());
    int zState;
    boolean zPosted;

    x(m activity, j_2 parent) {
        zAct = activity;
        zPar = parent;
    }

    m zActivity() {
        return zAct != null ? zAct : zPar.g();
    }

    @Override
    public F a() {
        return new c_2(this);
    }

    @Override
    public j_2 a(int id) {
        for (int k = zAdded.size() - 1; k >= 0; k--) {
            if (zAdded.get(k).zId == id) return zAdded.get(k);
        }
        return null;
    }

    @Override
    public void d() {
        zEnqueue(() -> zPop());
    }

    public void g() {
    }

    public boolean a(String name, int id, int flags) {
        zExec();
        if (j == null) return false;
        int k = j.size() - 1;
        while (k >= 0 && !(name != null && name.equals(j.get(k).k))) k--;
        if (k < 0) return false;
        while (j.size() - 1 > k) zPop();
        return true;
    }

    public void g(j_2 f) {
        if (f.M) {
            f.M = false;
            if (f.zAdded) zMove(f, zState);
        }
    }

    j_2 zByTag(String tag) {
        for (j_2 f : zKnown) if (f.t == this && f.c_4 > 0 && tag.equals(f.zTag)) return f;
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
        if (j == null || j.isEmpty()) return false;
        j.remove(j.size() - 1).zReverse();
        return true;
    }

    void zDispatch(int state) {
        zState = state;
        for (j_2 f : new ArrayList<>(state == 0 ? zKnown : zAdded)) if (f.t == this) zMove(f, state);
    }

    void zAdd(j_2 f, int id, ViewGroup box) {
        if (zAdded.contains(f)) return;
        if (id != 0) f.zId = id;
        if (box != null) f.zBox = box;
        f.t = this;
        f.zAdded = true;
        zAdded.add(f);
        if (!zKnown.contains(f)) zKnown.add(f);
        zMove(f, zState);
    }

    void zRemove(j_2 f, boolean keep) {
        zAdded.remove(f);
        f.zAdded = false;
        zMove(f, keep ? 1 : 0);
    }

    ViewGroup zContainer(j_2 f) {
        if (f.zBox != null) return f.zBox;
        if (f.zId == 0) return null;
        View v = zPar != null ? (zPar.zView == null ? null : zPar.zView.findViewById(f.zId)) : zAct.findViewById(f.zId);
        if (v == null) throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(f.zId) + " for fragment " + f);
        return (ViewGroup) v;
    }

    void zMove(j_2 f, int s) {
        m act = zActivity();
        if (f.c_4 < s && act == null) return;
        if (f.c_4 == 0 && s >= 1) {
            f.t = this;
            f.u_2 = act.zHost;
            f.a((android.app.Activity) act);
            f.b(f.d);
            f.T_2 = true;
            f.c_4 = 1;
            if (f.zChild != null) f.zChild.zDispatch(1);
        }
        if (f.c_4 == 1 && s >= 2) {
            ViewGroup box = zContainer(f);
            View v = f.a(act.getLayoutInflater(), box, f.d);
            f.zView = v;
            if (v != null) {
                if (box != null && v.getParent() == null) box.addView(v);
                f.a(v, f.d);
            }
            f.c_4 = 2;
            if (f.zChild != null) f.zChild.zDispatch(2);
        }
        if (f.c_4 == 2 && s >= 3) {
            f.E();
            f.c_4 = 3;
            if (f.zChild != null) f.zChild.zDispatch(3);
        }
        if (f.c_4 == 3 && s >= 4) {
            f.D();
            f.c_4 = 4;
            if (f.zChild != null) f.zChild.zDispatch(4);
        }
        if (f.c_4 == 4 && s < 4) {
            if (f.zChild != null) f.zChild.zDispatch(3);
            f.C();
            f.c_4 = 3;
        }
        if (f.c_4 == 3 && s < 3) {
            if (f.zChild != null) f.zChild.zDispatch(2);
            f.y();
            f.c_4 = 2;
        }
        if (f.c_4 == 2 && s < 2) {
            if (f.zChild != null) f.zChild.zDispatch(1);
            if (f.zView != null && f.zView.getParent() instanceof ViewGroup) ((ViewGroup) f.zView.getParent()).removeView(f.zView);
            f.zView = null;
            f.c_4 = 1;
        }
        if (f.c_4 == 1 && s < 1) {
            if (f.zChild != null) f.zChild.zDispatch(0);
            f.onDestroy();
            f.c_4 = 0;
            f.T_2 = false;
            f.u_2 = null;
        }
    }
}
