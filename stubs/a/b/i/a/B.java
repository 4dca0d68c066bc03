// Stand-in for the support FragmentPagerAdapter: adds each page's fragment to the pager through the fragment manager.
package a.b.i.a;

import android.view.View;
import android.view.ViewGroup;

public abstract class B extends a.b.i.j.o {
    private final x zFm;
    private c_2 zCur;
    private j_2 zPrimary;

    public B(q fm) {
        zFm = (x) fm;
    }

    public abstract j_2 c(int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (zCur == null) zCur = new c_2(zFm);
        String tag = "android:switcher:" + container.getId() + ":" + position;
        j_2 f = zFm.zByTag(tag);
        if (f == null) {
            f = c(position);
            f.zTag = tag;
        }
        if (f != zPrimary) {
            f.d(false);
            f.e(false);
        }
        zCur.zBox(container, f, 1);
        return f;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (zCur == null) zCur = new c_2(zFm);
        zCur.zBox(container, (j_2) object, 4);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        j_2 f = (j_2) object;
        if (f == zPrimary) return;
        if (zPrimary != null) {
            zPrimary.d(false);
            zPrimary.e(false);
        }
        if (f != null) {
            f.d(true);
            f.e(true);
        }
        zPrimary = f;
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (zCur != null) {
            c_2 r = zCur;
            zCur = null;
            r.zNow();
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((j_2) object).zView == view;
    }
}
