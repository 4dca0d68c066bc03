// Stand-in for the support ViewPager: shows its adapter's pages side by side around the current one, swipes between them and tells page-change listeners.
package android.support.v4.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;

public class ViewPager extends ViewGroup {
    private PagerAdapter mAdapter;
    private int mCurItem, mOffscreenPageLimit = 1, mDragOffset, mScrollState;
    private final ArrayList<Object[]> mItems = new ArrayList<>();
    private final ArrayList<OnPageChangeListener> mOnPageChangeListeners = new ArrayList<>();
    private OnPageChangeListener mOnPageChangeListener;
    private PageTransformer mPageTransformer;
    private boolean mIsBeingDragged;
    private float mInitialMotionX, mInitialMotionY;
    private final int mTouchSlop;
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataSetChanged();
        }
    };

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(PagerAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
            mAdapter.startUpdate(this);
            for (Object[] it : mItems) mAdapter.destroyItem(this, (Integer) it[0], it[1]);
            mAdapter.finishUpdate(this);
            mItems.clear();
            mCurItem = 0;
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(mObserver);
            populate();
        }
        requestLayout();
    }

    public PagerAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Jumps straight to the page with no smooth scroll, unlike the real ViewPager, which animates
     * the change once it has been laid out.
     */
    public void setCurrentItem(int item) {
        if (mAdapter == null || mAdapter.getCount() <= 0) return;
        item = Math.max(0, Math.min(item, mAdapter.getCount() - 1));
        if (item == mCurItem && !mItems.isEmpty()) return;
        boolean changed = item != mCurItem;
        mCurItem = item;
        populate();
        if (changed) for (OnPageChangeListener l : allPageChangeListeners()) l.onPageSelected(item);
        for (OnPageChangeListener l : allPageChangeListeners()) l.onPageScrolled(item, 0f, 0);
    }

    public int getCurrentItem() {
        return mCurItem;
    }

    public void setOffscreenPageLimit(int limit) {
        limit = Math.max(1, limit);
        if (limit == mOffscreenPageLimit) return;
        mOffscreenPageLimit = limit;
        if (mAdapter != null) populate();
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        mOnPageChangeListener = listener;
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        if (!mOnPageChangeListeners.contains(listener)) mOnPageChangeListeners.add(listener);
    }

    public void setPageTransformer(boolean reverseDrawingOrder, PageTransformer transformer) {
        mPageTransformer = transformer;
        setChildrenDrawingOrderEnabled(transformer != null && reverseDrawingOrder);
        requestLayout();
    }

    /**
     * Reverses the order of child indexes, not of page positions; the real ViewPager draws its
     * children sorted by page position.
     */
    @Override
    protected int getChildDrawingOrder(int childCount, int i) {
        return childCount - 1 - i;
    }

    private ArrayList<OnPageChangeListener> allPageChangeListeners() {
        ArrayList<OnPageChangeListener> all = new ArrayList<>();
        if (mOnPageChangeListener != null) all.add(mOnPageChangeListener);
        all.addAll(mOnPageChangeListeners);
        return all;
    }

    private void populate() {
        int count = mAdapter.getCount();
        int lo = Math.max(0, mCurItem - mOffscreenPageLimit), hi = Math.min(count - 1, mCurItem + mOffscreenPageLimit);
        mAdapter.startUpdate(this);
        for (int k = mItems.size() - 1; k >= 0; k--) {
            int pos = (Integer) mItems.get(k)[0];
            if (pos < lo || pos > hi) mAdapter.destroyItem(this, pos, mItems.remove(k)[1]);
        }
        for (int p = lo; p <= hi; p++) {
            if (infoForPosition(p) == null) mItems.add(new Object[]{p, mAdapter.instantiateItem(this, p)});
        }
        mItems.sort((a, b) -> (Integer) a[0] - (Integer) b[0]);
        Object[] cur = infoForPosition(mCurItem);
        if (cur != null) mAdapter.setPrimaryItem(this, mCurItem, cur[1]);
        mAdapter.finishUpdate(this);
        requestLayout();
        invalidate();
    }

    private Object[] infoForPosition(int pos) {
        for (Object[] it : mItems) if ((Integer) it[0] == pos) return it;
        return null;
    }

    private void dataSetChanged() {
        int count = mAdapter.getCount();
        boolean update = false;
        for (int k = mItems.size() - 1; k >= 0; k--) {
            Object[] it = mItems.get(k);
            int np = mAdapter.getItemPosition(it[1]);
            if (np == PagerAdapter.POSITION_UNCHANGED) continue;
            if (!update) mAdapter.startUpdate(this);
            update = true;
            if (np == PagerAdapter.POSITION_NONE) {
                mItems.remove(k);
                mAdapter.destroyItem(this, (Integer) it[0], it[1]);
            } else {
                if ((Integer) it[0] == mCurItem) mCurItem = np;
                it[0] = np;
            }
        }
        if (update) mAdapter.finishUpdate(this);
        mCurItem = Math.max(0, Math.min(mCurItem, count - 1));
        if (count > 0) populate();
        requestLayout();
    }

    private int positionOfChild(View child) {
        for (Object[] it : mItems) if (mAdapter.isViewFromObject(child, it[1])) return (Integer) it[0];
        return -1;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(0, widthSpec), getDefaultSize(0, heightSpec));
        int w = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int h = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int k = 0; k < getChildCount(); k++) {
            getChildAt(k).measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int w = r - l - getPaddingLeft() - getPaddingRight();
        for (int k = 0; k < getChildCount(); k++) {
            View c = getChildAt(k);
            int pos = mAdapter == null ? -1 : positionOfChild(c);
            int left = getPaddingLeft() + (pos < 0 ? 0 : (pos - mCurItem) * w) + mDragOffset;
            c.layout(left, getPaddingTop(), left + c.getMeasuredWidth(), getPaddingTop() + c.getMeasuredHeight());
            if (mPageTransformer != null && pos >= 0 && w > 0) mPageTransformer.transformPage(c, (left - getPaddingLeft()) / (float) w);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int act = ev.getActionMasked();
        if (act == MotionEvent.ACTION_DOWN) {
            mInitialMotionX = ev.getX();
            mInitialMotionY = ev.getY();
            mIsBeingDragged = false;
        } else if (act == MotionEvent.ACTION_MOVE && !mIsBeingDragged) {
            float dx = ev.getX() - mInitialMotionX;
            // A drag starts when the sideways move passes the slop and is larger than the vertical
            // move. The real ViewPager needs it to be more than twice the vertical move, and it
            // leaves the gesture to a child that can scroll that way.
            if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - mInitialMotionY)) beginDrag();
        }
        return mIsBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mAdapter == null || mAdapter.getCount() == 0) return false;
        int act = ev.getActionMasked(), w = getWidth() - getPaddingLeft() - getPaddingRight();
        if (act == MotionEvent.ACTION_DOWN) {
            mInitialMotionX = ev.getX();
            mInitialMotionY = ev.getY();
        } else if (act == MotionEvent.ACTION_MOVE) {
            if (!mIsBeingDragged && Math.abs(ev.getX() - mInitialMotionX) > mTouchSlop) beginDrag();
            if (mIsBeingDragged && w > 0) {
                int dx = (int) (ev.getX() - mInitialMotionX);
                if ((mCurItem == 0 && dx > 0) || (mCurItem == mAdapter.getCount() - 1 && dx < 0)) dx = 0;
                mDragOffset = dx;
                requestLayout();
                int scroll = mCurItem * w - dx;
                for (OnPageChangeListener l : allPageChangeListeners()) l.onPageScrolled(scroll / w, (scroll % w) / (float) w, scroll % w);
            }
        } else if (act == MotionEvent.ACTION_UP || act == MotionEvent.ACTION_CANCEL) {
            if (mIsBeingDragged) {
                // The page changes only when the drag passes a quarter of the width, and velocity
                // is never used; the real ViewPager also turns a fast fling into a page change.
                int target = mDragOffset < -w / 4 ? mCurItem + 1 : mDragOffset > w / 4 ? mCurItem - 1 : mCurItem;
                mIsBeingDragged = false;
                mDragOffset = 0;
                // Goes from settling straight back to idle in the same call, since nothing
                // animates; the real ViewPager stays settling until its scroll animation ends.
                setScrollState(2);
                setCurrentItem(target);
                requestLayout();
                setScrollState(0);
            }
        }
        return true;
    }

    private void beginDrag() {
        mIsBeingDragged = true;
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        setScrollState(1);
    }

    private void setScrollState(int state) {
        if (state == mScrollState) return;
        mScrollState = state;
        for (OnPageChangeListener l : allPageChangeListeners()) l.onPageScrollStateChanged(state);
    }

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    public interface PageTransformer {
        void transformPage(View page, float position);
    }
}
