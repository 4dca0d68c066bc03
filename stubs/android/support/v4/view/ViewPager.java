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
    private PagerAdapter zAd;
    private int zCur, zLimit = 1, zDx, zState;
    private final ArrayList<Object[]> zItems = new ArrayList<>();
    private final ArrayList<OnPageChangeListener> zLs = new ArrayList<>();
    private OnPageChangeListener zL;
    private PageTransformer zTr;
    private boolean zDrag;
    private float zDownX, zDownY;
    private final int zSlop;
    private final DataSetObserver zObs = new DataSetObserver() {
        @Override
        public void onChanged() {
            zChanged();
        }
    };

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        zSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(PagerAdapter adapter) {
        if (zAd != null) {
            zAd.unregisterDataSetObserver(zObs);
            zAd.startUpdate(this);
            for (Object[] it : zItems) zAd.destroyItem(this, (Integer) it[0], it[1]);
            zAd.finishUpdate(this);
            zItems.clear();
            zCur = 0;
        }
        zAd = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(zObs);
            zPopulate();
        }
        requestLayout();
    }

    public PagerAdapter getAdapter() {
        return zAd;
    }

    public void setCurrentItem(int item) {
        if (zAd == null || zAd.getCount() <= 0) return;
        item = Math.max(0, Math.min(item, zAd.getCount() - 1));
        if (item == zCur && !zItems.isEmpty()) return;
        boolean changed = item != zCur;
        zCur = item;
        zPopulate();
        if (changed) for (OnPageChangeListener l : zListeners()) l.onPageSelected(item);
        for (OnPageChangeListener l : zListeners()) l.onPageScrolled(item, 0f, 0);
    }

    public int getCurrentItem() {
        return zCur;
    }

    public void setOffscreenPageLimit(int limit) {
        limit = Math.max(1, limit);
        if (limit == zLimit) return;
        zLimit = limit;
        if (zAd != null) zPopulate();
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        zL = listener;
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        if (!zLs.contains(listener)) zLs.add(listener);
    }

    public void setPageTransformer(boolean reverseDrawingOrder, PageTransformer transformer) {
        zTr = transformer;
        setChildrenDrawingOrderEnabled(transformer != null && reverseDrawingOrder);
        requestLayout();
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int i) {
        return childCount - 1 - i;
    }

    private ArrayList<OnPageChangeListener> zListeners() {
        ArrayList<OnPageChangeListener> all = new ArrayList<>();
        if (zL != null) all.add(zL);
        all.addAll(zLs);
        return all;
    }

    private void zPopulate() {
        int count = zAd.getCount();
        int lo = Math.max(0, zCur - zLimit), hi = Math.min(count - 1, zCur + zLimit);
        zAd.startUpdate(this);
        for (int k = zItems.size() - 1; k >= 0; k--) {
            int pos = (Integer) zItems.get(k)[0];
            if (pos < lo || pos > hi) zAd.destroyItem(this, pos, zItems.remove(k)[1]);
        }
        for (int p = lo; p <= hi; p++) {
            if (zItem(p) == null) zItems.add(new Object[]{p, zAd.instantiateItem(this, p)});
        }
        zItems.sort((a, b) -> (Integer) a[0] - (Integer) b[0]);
        Object[] cur = zItem(zCur);
        if (cur != null) zAd.setPrimaryItem(this, zCur, cur[1]);
        zAd.finishUpdate(this);
        requestLayout();
        invalidate();
    }

    private Object[] zItem(int pos) {
        for (Object[] it : zItems) if ((Integer) it[0] == pos) return it;
        return null;
    }

    private void zChanged() {
        int count = zAd.getCount();
        boolean update = false;
        for (int k = zItems.size() - 1; k >= 0; k--) {
            Object[] it = zItems.get(k);
            int np = zAd.getItemPosition(it[1]);
            if (np == PagerAdapter.POSITION_UNCHANGED) continue;
            if (!update) zAd.startUpdate(this);
            update = true;
            if (np == PagerAdapter.POSITION_NONE) {
                zItems.remove(k);
                zAd.destroyItem(this, (Integer) it[0], it[1]);
            } else {
                if ((Integer) it[0] == zCur) zCur = np;
                it[0] = np;
            }
        }
        if (update) zAd.finishUpdate(this);
        zCur = Math.max(0, Math.min(zCur, count - 1));
        if (count > 0) zPopulate();
        requestLayout();
    }

    private int zPosOf(View child) {
        for (Object[] it : zItems) if (zAd.isViewFromObject(child, it[1])) return (Integer) it[0];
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
            int pos = zAd == null ? -1 : zPosOf(c);
            int left = getPaddingLeft() + (pos < 0 ? 0 : (pos - zCur) * w) + zDx;
            c.layout(left, getPaddingTop(), left + c.getMeasuredWidth(), getPaddingTop() + c.getMeasuredHeight());
            if (zTr != null && pos >= 0 && w > 0) zTr.transformPage(c, (left - getPaddingLeft()) / (float) w);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int act = ev.getActionMasked();
        if (act == MotionEvent.ACTION_DOWN) {
            zDownX = ev.getX();
            zDownY = ev.getY();
            zDrag = false;
        } else if (act == MotionEvent.ACTION_MOVE && !zDrag) {
            float dx = ev.getX() - zDownX;
            if (Math.abs(dx) > zSlop && Math.abs(dx) > Math.abs(ev.getY() - zDownY)) zStartDrag();
        }
        return zDrag;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (zAd == null || zAd.getCount() == 0) return false;
        int act = ev.getActionMasked(), w = getWidth() - getPaddingLeft() - getPaddingRight();
        if (act == MotionEvent.ACTION_DOWN) {
            zDownX = ev.getX();
            zDownY = ev.getY();
        } else if (act == MotionEvent.ACTION_MOVE) {
            if (!zDrag && Math.abs(ev.getX() - zDownX) > zSlop) zStartDrag();
            if (zDrag && w > 0) {
                int dx = (int) (ev.getX() - zDownX);
                if ((zCur == 0 && dx > 0) || (zCur == zAd.getCount() - 1 && dx < 0)) dx = 0;
                zDx = dx;
                requestLayout();
                int scroll = zCur * w - dx;
                for (OnPageChangeListener l : zListeners()) l.onPageScrolled(scroll / w, (scroll % w) / (float) w, scroll % w);
            }
        } else if (act == MotionEvent.ACTION_UP || act == MotionEvent.ACTION_CANCEL) {
            if (zDrag) {
                int target = zDx < -w / 4 ? zCur + 1 : zDx > w / 4 ? zCur - 1 : zCur;
                zDrag = false;
                zDx = 0;
                zSetState(2);
                setCurrentItem(target);
                requestLayout();
                zSetState(0);
            }
        }
        return true;
    }

    private void zStartDrag() {
        zDrag = true;
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        zSetState(1);
    }

    private void zSetState(int state) {
        if (state == zState) return;
        zState = state;
        for (OnPageChangeListener l : zListeners()) l.onPageScrollStateChanged(state);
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
