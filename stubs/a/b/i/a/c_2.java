// Stand-in for the support BackStackRecord: a transaction's add/replace/remove operations, run by x and reversed on pop.
package a.b.i.a;

import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup;

import java.util.ArrayList;

public class c_2 extends FragmentTransaction {
    public int g;
    public boolean i;
    public boolean j = true;
    public String k;

    final x zFm;
    final ArrayList<Object[]> zOps = new ArrayList<>();
    boolean zDone;

    public c_2(x manager) {
        zFm = manager;
    }

    public void a(int containerViewId, j_2 f, String tag, int opcmd) {
        f.zTag = tag;
        zOps.add(new Object[]{opcmd, f, containerViewId, null, new ArrayList<j_2>()});
    }

    void zBox(ViewGroup box, j_2 f, int opcmd) {
        int id = box.getId();
        zOps.add(new Object[]{opcmd, f, id != ViewGroup.NO_ID ? id : 0, id != ViewGroup.NO_ID ? null : box, new ArrayList<j_2>()});
    }

    @Override
    public F a(int containerViewId, j_2 fragment) {
        a(containerViewId, fragment, null, 2);
        return this;
    }

    @Override
    public FragmentTransaction add(int containerViewId, j_2 fragment) {
        a(containerViewId, fragment, null, 1);
        return this;
    }

    @Override
    public int a() {
        return commit();
    }

    @Override
    public int commit() {
        if (zDone) throw new IllegalStateException("commit already called");
        zDone = true;
        zFm.zEnqueue(this::zRun);
        return i && zFm.j != null ? zFm.j.size() : -1;
    }

    void zNow() {
        zDone = true;
        zRun();
    }

    @SuppressWarnings("unchecked")
    void zRun() {
        for (Object[] op : zOps) {
            int cmd = (Integer) op[0];
            j_2 f = (j_2) op[1];
            int id = (Integer) op[2];
            ViewGroup box = (ViewGroup) op[3];
            if (cmd == 2) {
                for (j_2 old : new ArrayList<>(zFm.zAdded)) {
                    boolean same = box != null ? old.zBox == box : (id != 0 && old.zId == id && old.zBox == null);
                    if (old != f && same) {
                        zFm.zRemove(old, i);
                        ((ArrayList<j_2>) op[4]).add(old);
                    }
                }
            }
            if (cmd == 3 || cmd == 4) zFm.zRemove(f, cmd == 4 || i);
            else zFm.zAdd(f, id, box);
        }
        if (i) {
            if (zFm.j == null) zFm.j = new ArrayList<>();
            zFm.j.add(this);
        }
    }

    @SuppressWarnings("unchecked")
    void zReverse() {
        for (int n = zOps.size() - 1; n >= 0; n--) {
            Object[] op = zOps.get(n);
            int cmd = (Integer) op[0];
            j_2 f = (j_2) op[1];
            if (cmd == 3 || cmd == 4) {
                zFm.zAdd(f, (Integer) op[2], (ViewGroup) op[3]);
                continue;
            }
            zFm.zRemove(f, false);
            for (j_2 old : (ArrayList<j_2>) op[4]) zFm.zAdd(old, 0, null);
        }
    }
}
