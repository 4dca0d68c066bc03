// Stand-in for the support FragmentPagerAdapter: adds each page's fragment to the pager through the fragment manager.
package android.support.v4.app;

import android.view.View;
import android.view.ViewGroup;

public abstract class FragmentPagerAdapter extends android.support.v4.view.PagerAdapter {
    private final FragmentManagerImpl mFragmentManager;
    private BackStackRecord mCurTransaction;
    private Fragment mCurrentPrimaryItem;

    public FragmentPagerAdapter(FragmentManager fm) {
        mFragmentManager = (FragmentManagerImpl) fm;
    }

    public abstract Fragment getItem(int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (mCurTransaction == null) mCurTransaction = new BackStackRecord(mFragmentManager);
        // Uses the position itself, where the support class builds the tag from
        // getItemId(position), so ids other than positions have no effect here.
        String tag = "android:switcher:" + container.getId() + ":" + position;
        Fragment f = mFragmentManager.findFragmentByTag(tag);
        if (f == null) {
            f = getItem(position);
            f.mTag = tag;
        }
        if (f != mCurrentPrimaryItem) {
            f.setMenuVisibility(false);
            f.setUserVisibleHint(false);
        }
        mCurTransaction.doContainerOp(container, f, 1);
        return f;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (mCurTransaction == null) mCurTransaction = new BackStackRecord(mFragmentManager);
        mCurTransaction.doContainerOp(container, (Fragment) object, 4);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment f = (Fragment) object;
        if (f == mCurrentPrimaryItem) return;
        if (mCurrentPrimaryItem != null) {
            mCurrentPrimaryItem.setMenuVisibility(false);
            mCurrentPrimaryItem.setUserVisibleHint(false);
        }
        if (f != null) {
            f.setMenuVisibility(true);
            f.setUserVisibleHint(true);
        }
        mCurrentPrimaryItem = f;
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (mCurTransaction != null) {
            BackStackRecord r = mCurTransaction;
            mCurTransaction = null;
            r.commitNowAllowingStateLoss();
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).mView == view;
    }
}
