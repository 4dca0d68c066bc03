// Stand-in for the support FragmentPagerAdapter: adds each page's fragment to the pager through the fragment manager.
package android.support.v4.app;

import android.view.View;
import android.view.ViewGroup;

public abstract class FragmentPagerAdapter extends android.support.v4.view.PagerAdapter {
    private final FragmentManagerImpl zFm;
    private BackStackRecord zCur;
    private Fragment zPrimary;

    public FragmentPagerAdapter(FragmentManager fm) {
        zFm = (FragmentManagerImpl) fm;
    }

    public abstract Fragment getItem(int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (zCur == null) zCur = new BackStackRecord(zFm);
        String tag = "android:switcher:" + container.getId() + ":" + position;
        Fragment f = zFm.zByTag(tag);
        if (f == null) {
            f = getItem(position);
            f.zTag = tag;
        }
        if (f != zPrimary) {
            f.setMenuVisibility(false);
            f.setUserVisibleHint(false);
        }
        zCur.zBox(container, f, 1);
        return f;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (zCur == null) zCur = new BackStackRecord(zFm);
        zCur.zBox(container, (Fragment) object, 4);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment f = (Fragment) object;
        if (f == zPrimary) return;
        if (zPrimary != null) {
            zPrimary.setMenuVisibility(false);
            zPrimary.setUserVisibleHint(false);
        }
        if (f != null) {
            f.setMenuVisibility(true);
            f.setUserVisibleHint(true);
        }
        zPrimary = f;
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (zCur != null) {
            BackStackRecord r = zCur;
            zCur = null;
            r.zNow();
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).zView == view;
    }
}
