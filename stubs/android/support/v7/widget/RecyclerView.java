// Stand-in for the support RecyclerView: creates, binds and lays out holders for the rows in view, scrolls and tells its listeners.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;

public class RecyclerView extends ViewGroup {
    public static final int NO_POSITION = -1;
    public static final int SCROLL_STATE_IDLE = 0;
    private static final int BIG = Integer.MAX_VALUE / 4;

    Adapter zAd;
    LayoutManager zLm;
    ItemAnimator zAnim;
    final ArrayList<OnScrollListener> zScrollLs = new ArrayList<>();
    final ArrayList<OnItemTouchListener> zTouchLs = new ArrayList<>();
    final ArrayList<ItemDecoration> zDecos = new ArrayList<>();
    ArrayList<ViewHolder> zShown = new ArrayList<>();
    final SparseArray<ArrayList<ViewHolder>> zPool = new SparseArray<>();
    final SparseIntArray zSizes = new SparseIntArray();
    final State zStateObj = new State();
    OnItemTouchListener zActive;
    int zFirst, zOff, zEnd, zLastPos = -1, zScrollState, zSeenFirst = -2, zSeenCount = -1, zSeenItems = -1;
    boolean zDirty = true, zDragging;
    float zDownX, zDownY, zLastX, zLastY;
    final int zSlop;
    private final AdapterDataObserver zObs = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            zDirty = true;
            zSizes.clear();
            requestLayout();
            invalidate();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            onChanged();
        }
    };

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        zSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(Adapter adapter) {
        if (zAd != null) {
            zAd.mObservable.zObs.remove(zObs);
            zRecycleAll();
        }
        zAd = adapter;
        zPool.clear();
        zFirst = zOff = 0;
        zObs.onChanged();
        if (adapter != null) adapter.mObservable.zObs.add(zObs);
    }

    public Adapter getAdapter() {
        return zAd;
    }

    public void setLayoutManager(LayoutManager layout) {
        if (zLm != null) zLm.zRv = null;
        zLm = layout;
        if (layout != null) layout.zRv = this;
        zRecycleAll();
        zFirst = zOff = 0;
        zObs.onChanged();
    }

    public LayoutManager getLayoutManager() {
        return zLm;
    }

    public void setItemAnimator(ItemAnimator animator) {
        zAnim = animator;
    }

    public void addOnItemTouchListener(OnItemTouchListener listener) {
        zTouchLs.add(listener);
    }

    public void removeOnItemTouchListener(OnItemTouchListener listener) {
        zTouchLs.remove(listener);
        if (zActive == listener) zActive = null;
    }

    public void addOnScrollListener(OnScrollListener listener) {
        zScrollLs.add(listener);
    }

    public void addItemDecoration(ItemDecoration decoration) {
        zDecos.add(decoration);
        setWillNotDraw(false);
        requestLayout();
        invalidate();
    }

    public View findChildViewUnder(float x, float y) {
        for (int k = getChildCount() - 1; k >= 0; k--) {
            View c = getChildAt(k);
            float tx = c.getTranslationX(), ty = c.getTranslationY();
            if (x >= c.getLeft() + tx && x <= c.getRight() + tx && y >= c.getTop() + ty && y <= c.getBottom() + ty) return c;
        }
        return null;
    }

    public ViewHolder getChildViewHolder(View child) {
        for (ViewHolder h : zShown) if (h.itemView == child) return h;
        return null;
    }

    public int getChildAdapterPosition(View child) {
        ViewHolder h = getChildViewHolder(child);
        return h == null ? NO_POSITION : h.zPos;
    }

    public String exceptionLabel() {
        return " " + super.toString() + ", adapter:" + zAd + ", layout:" + zLm + ", context:" + getContext();
    }

    public void scrollToPosition(int position) {
        int count = zCount();
        if (zLm == null || count == 0) return;
        zFirst = zRowStart(Math.max(0, Math.min(position, count - 1)));
        zOff = 0;
        requestLayout();
        if (zExtent() > 0) {
            zLayoutNow();
            zClampEnd();
        }
        zSeen(true);
    }

    public void smoothScrollToPosition(final int position) {
        if (zLm == null || zAd == null) return;
        post(() -> {
            int count = zCount(), ext = zExtent();
            if (count == 0 || ext <= 0) return;
            int target = zRowStart(Math.max(0, Math.min(position, count - 1)));
            int d = 0;
            if (target < zFirst || target == zFirst) {
                d = -zOff;
                for (int p = target; p < zFirst; p = zRowEnd(p, count)) d -= zRowSize(p, count);
            } else {
                int end = -zOff;
                for (int p = zFirst; p <= target && p < count; p = zRowEnd(p, count)) end += zRowSize(p, count);
                if (end > ext) d = end - ext;
            }
            if (d == 0) return;
            zSetState(2);
            int step = Math.max(1, ext / 2);
            while (d != 0) {
                int s = d > 0 ? Math.min(step, d) : Math.max(-step, d);
                int done = zScrollBy(s);
                if (done == 0) break;
                zScrolled(done);
                d -= done;
            }
            zSetState(0);
        });
    }

    @Override
    public void scrollBy(int x, int y) {
        int done = zScrollBy(zVertical() ? y : x);
        if (done != 0) zScrolled(done);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return zVertical() && zCanScroll(direction);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return !zVertical() && zCanScroll(direction);
    }

    private boolean zCanScroll(int direction) {
        if (zShown.isEmpty()) return false;
        return direction < 0 ? zFirst > 0 || zOff > 0 : zLastPos < zCount() - 1 || zEnd > zExtent();
    }

    boolean zVertical() {
        return !(zLm instanceof LinearLayoutManager) || ((LinearLayoutManager) zLm).zOrient != LinearLayoutManager.HORIZONTAL;
    }

    int zCount() {
        return zAd == null ? 0 : zAd.getItemCount();
    }

    private int zSpan() {
        return zLm instanceof GridLayoutManager ? Math.max(1, ((GridLayoutManager) zLm).zSpan) : 1;
    }

    private int zSpanSize(int p) {
        int span = zSpan();
        if (span == 1) return 1;
        GridLayoutManager.SpanSizeLookup l = ((GridLayoutManager) zLm).zLookup;
        return l == null ? 1 : Math.max(1, Math.min(span, l.getSpanSize(p)));
    }

    private int zRowStart(int p) {
        int span = zSpan();
        if (span == 1) return p;
        int start = 0, used = 0;
        for (int q = 0; q <= p; q++) {
            int s = zSpanSize(q);
            if (used + s > span && used > 0) {
                start = q;
                used = 0;
            }
            used += s;
        }
        return start;
    }

    private int zRowEnd(int p, int count) {
        int span = zSpan(), used = 0, q = p;
        if (span == 1) return p + 1;
        while (q < count) {
            int s = zSpanSize(q);
            if (used + s > span && used > 0) break;
            used += s;
            q++;
        }
        return q;
    }

    private int zExtent() {
        return zVertical() ? getHeight() - getPaddingTop() - getPaddingBottom() : getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int zCross() {
        return zVertical() ? getWidth() - getPaddingLeft() - getPaddingRight() : getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private ViewHolder zObtain(int pos, ArrayList<ViewHolder> old) {
        int type = zAd.getItemViewType(pos);
        if (old != null) {
            for (ViewHolder h : old) {
                if (h.zPos == pos && h.zType == type) {
                    old.remove(h);
                    if (zDirty || !h.zBound) zBind(h, pos);
                    return h;
                }
            }
        }
        ViewHolder h = null;
        ArrayList<ViewHolder> pool = zPool.get(type);
        if (pool != null && !pool.isEmpty()) h = pool.remove(pool.size() - 1);
        if (h == null) {
            h = zAd.onCreateViewHolder(this, type);
            if (h == null) return null;
            h.zType = type;
                    }
        zBind(h, pos);
        return h;
    }

    @SuppressWarnings("unchecked")
    private void zBind(ViewHolder h, int pos) {
        h.zPos = pos;
        zAd.onBindViewHolder(h, pos);
        h.zBound = true;
    }

    private void zRecycle(ViewHolder h) {
        h.zPos = NO_POSITION;
        h.zBound = false;
        if (!h.zRecyclable) return;
        ArrayList<ViewHolder> pool = zPool.get(h.zType);
        if (pool == null) zPool.put(h.zType, pool = new ArrayList<>());
        if (pool.size() < 5) pool.add(h);
    }

    @SuppressWarnings("unchecked")
    private void zRecycleAll() {
        for (ViewHolder h : zShown) {
            removeView(h.itemView);
            if (zAd != null) zAd.onViewDetachedFromWindow(h);
            zRecycle(h);
        }
        zShown = new ArrayList<>();
    }

    private int zMeasure(View v, int cross, int crossMode, int ext) {
        boolean vert = zVertical();
        LayoutParams lp = v.getLayoutParams();
        if (lp == null) v.setLayoutParams(lp = generateDefaultLayoutParams());
        int mc = 0, mp = 0;
        if (lp instanceof MarginLayoutParams) {
            MarginLayoutParams m = (MarginLayoutParams) lp;
            mc = vert ? m.leftMargin + m.rightMargin : m.topMargin + m.bottomMargin;
            mp = vert ? m.topMargin + m.bottomMargin : m.leftMargin + m.rightMargin;
        }
        int cs = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(Math.max(0, cross), crossMode), mc, vert ? lp.width : lp.height);
        int pd = vert ? lp.height : lp.width;
        int ps = pd >= 0 ? MeasureSpec.makeMeasureSpec(pd, MeasureSpec.EXACTLY)
                : pd == LayoutParams.MATCH_PARENT && ext < BIG ? MeasureSpec.makeMeasureSpec(Math.max(0, ext - mp), MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        v.measure(vert ? cs : ps, vert ? ps : cs);
        return (vert ? v.getMeasuredHeight() : v.getMeasuredWidth()) + mp;
    }

    private int zRowSize(int p, int count) {
        int size = zSizes.get(p, -1);
        if (size >= 0) return size;
        size = 0;
        int span = zSpan(), used = 0, cross = zCross();
        for (int q = p, end = zRowEnd(p, count); q < end; q++) {
            int ss = zSpanSize(q);
            ViewHolder h = zObtain(q, null);
            int c = cross * (used + ss) / span - cross * used / span;
            used += ss;
            if (h == null) continue;
            size = Math.max(size, zMeasure(h.itemView, c, MeasureSpec.EXACTLY, zExtent()));
            zRecycle(h);
        }
        zSizes.put(p, size);
        return size;
    }

    // Lays out the rows from the anchor (zFirst, zOff) until ext is filled; returns {content end, widest cross size}.
    @SuppressWarnings("unchecked")
    private int[] zFill(int cross, int crossMode, int ext) {
        ArrayList<ViewHolder> old = new ArrayList<>(zShown);
        ArrayList<ViewHolder> now = new ArrayList<>();
        int count = zCount(), cur = 0, maxCross = 0;
        zLastPos = -1;
        if (zLm != null && count > 0) {
            if (ext >= BIG) zFirst = zOff = 0;
            if (zFirst >= count) {
                zFirst = zRowStart(count - 1);
                zOff = 0;
            }
            boolean vert = zVertical();
            int span = zSpan(), p = zFirst;
            cur = -zOff;
            while (p < count && cur < ext) {
                int end = zRowEnd(p, count), size = 0, used = 0, from = now.size();
                int[] lefts = new int[end - p];
                for (int q = p; q < end; q++) {
                    int ss = zSpanSize(q);
                    int left = cross * used / span, right = cross * (used + ss) / span;
                    used += ss;
                    ViewHolder h = zObtain(q, old);
                    if (h == null) continue;
                    lefts[now.size() - from] = left;
                    now.add(h);
                    size = Math.max(size, zMeasure(h.itemView, right - left, span > 1 ? MeasureSpec.EXACTLY : crossMode, ext));
                    View v = h.itemView;
                    maxCross = Math.max(maxCross, vert ? v.getMeasuredWidth() : v.getMeasuredHeight());
                }
                for (int k = from; k < now.size(); k++) {
                    View v = now.get(k).itemView;
                    LayoutParams lp = v.getLayoutParams();
                    MarginLayoutParams m = lp instanceof MarginLayoutParams ? (MarginLayoutParams) lp : new MarginLayoutParams(0, 0);
                    int l = (vert ? getPaddingLeft() + lefts[k - from] : getPaddingLeft() + cur) + m.leftMargin;
                    int t = (vert ? getPaddingTop() + cur : getPaddingTop() + lefts[k - from]) + m.topMargin;
                    v.layout(l, t, l + v.getMeasuredWidth(), t + v.getMeasuredHeight());
                }
                zSizes.put(p, size);
                cur += size;
                zLastPos = end - 1;
                p = end;
            }
        }
        for (ViewHolder h : old) {
            removeViewInLayout(h.itemView);
            if (zAd != null) zAd.onViewDetachedFromWindow(h);
            zRecycle(h);
        }
        detachAllViewsFromParent();
        for (int k = 0; k < now.size(); k++) {
            ViewHolder h = now.get(k);
            LayoutParams lp = h.itemView.getLayoutParams();
            if (zShown.contains(h)) {
                attachViewToParent(h.itemView, k, lp);
            } else {
                addViewInLayout(h.itemView, k, lp, true);
                zAd.onViewAttachedToWindow(h);
            }
        }
        zShown = now;
        zDirty = false;
        zEnd = cur;
        return new int[]{cur, maxCross};
    }

    private void zLayoutNow() {
        zFill(zCross(), MeasureSpec.EXACTLY, zExtent());
        invalidate();
    }

    private int zClampEnd() {
        int ext = zExtent(), count = zCount();
        if (zLastPos != count - 1 || zEnd >= ext || (zFirst == 0 && zOff == 0)) return 0;
        int back = zBack(ext - zEnd, count);
        zLayoutNow();
        return back;
    }

    private int zBack(int amount, int count) {
        int done = 0;
        while (done < amount) {
            if (zOff >= amount - done) {
                zOff -= amount - done;
                return amount;
            }
            done += zOff;
            zOff = 0;
            if (zFirst == 0) break;
            zFirst = zRowStart(zFirst - 1);
            zOff = zRowSize(zFirst, count);
        }
        return done;
    }

    int zScrollBy(int d) {
        int count = zCount(), ext = zExtent();
        if (zLm == null || count == 0 || d == 0 || ext <= 0) return 0;
        if (zDirty) zLayoutNow();
        int done = 0;
        if (d > 0) {
            while (done < d) {
                int left = zRowSize(zFirst, count) - zOff, next = zRowEnd(zFirst, count);
                if (d - done < left || next >= count) {
                    int s = Math.min(d - done, Math.max(0, left));
                    zOff += s;
                    done += s;
                    break;
                }
                done += left;
                zFirst = next;
                zOff = 0;
            }
            zLayoutNow();
            done -= zClampEnd();
        } else {
            done = -zBack(-d, count);
            zLayoutNow();
        }
        return done;
    }

    void zScrolled(int d) {
        boolean vert = zVertical();
        for (OnScrollListener l : new ArrayList<>(zScrollLs)) l.onScrolled(this, vert ? 0 : d, vert ? d : 0);
        zSeen(false);
    }

    private void zSeen(boolean dispatch) {
        int first = zShown.isEmpty() ? -1 : zShown.get(0).zPos;
        boolean changed = first != zSeenFirst || zShown.size() != zSeenCount || zCount() != zSeenItems;
        zSeenFirst = first;
        zSeenCount = zShown.size();
        zSeenItems = zCount();
        if (changed && dispatch) for (OnScrollListener l : new ArrayList<>(zScrollLs)) l.onScrolled(this, 0, 0);
    }

    void zSetState(int state) {
        if (state == zScrollState) return;
        zScrollState = state;
        for (OnScrollListener l : new ArrayList<>(zScrollLs)) l.onScrollStateChanged(this, state);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        boolean vert = zVertical();
        int ps = vert ? heightSpec : widthSpec, cs = vert ? widthSpec : heightSpec;
        int padP = vert ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        int padC = vert ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int p = MeasureSpec.getSize(ps), c = MeasureSpec.getSize(cs);
        int pm = MeasureSpec.getMode(ps), cm = MeasureSpec.getMode(cs);
        if ((pm != MeasureSpec.EXACTLY || cm != MeasureSpec.EXACTLY) && zAd != null && zLm != null) {
            int[] r = zFill(c - padC, cm == MeasureSpec.UNSPECIFIED ? MeasureSpec.AT_MOST : cm, pm == MeasureSpec.UNSPECIFIED ? BIG : p - padP);
            if (pm != MeasureSpec.EXACTLY) p = pm == MeasureSpec.AT_MOST ? Math.min(p, r[0] + padP) : r[0] + padP;
            if (cm != MeasureSpec.EXACTLY) c = cm == MeasureSpec.AT_MOST ? Math.min(c, r[1] + padC) : r[1] + padC;
        } else if (pm != MeasureSpec.EXACTLY || cm != MeasureSpec.EXACTLY) {
            if (pm == MeasureSpec.UNSPECIFIED) p = padP;
            if (cm == MeasureSpec.UNSPECIFIED) c = padC;
        }
        setMeasuredDimension(resolveSize(Math.max(getSuggestedMinimumWidth(), vert ? c : p), widthSpec),
                resolveSize(Math.max(getSuggestedMinimumHeight(), vert ? p : c), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (changed) zSizes.clear();
        zLayoutNow();
        zClampEnd();
        zSeen(true);
    }

    @Override
    public void draw(Canvas c) {
        super.draw(c);
        for (ItemDecoration d : zDecos) d.onDrawOver(c, this, zStateObj);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int act = e.getActionMasked();
        if (act == MotionEvent.ACTION_DOWN) zActive = null;
        for (OnItemTouchListener l : new ArrayList<>(zTouchLs)) {
            if (l.onInterceptTouchEvent(this, e) && act != MotionEvent.ACTION_CANCEL) {
                zActive = l;
                return true;
            }
        }
        if (zLm == null) return false;
        if (act == MotionEvent.ACTION_DOWN) {
            zDownX = zLastX = e.getX();
            zDownY = zLastY = e.getY();
            zDragging = false;
        } else if (act == MotionEvent.ACTION_MOVE && !zDragging && zPastSlop(e)) {
            zStartDrag();
        } else if (act == MotionEvent.ACTION_UP || act == MotionEvent.ACTION_CANCEL) {
            zDragging = false;
        }
        return zDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int act = e.getActionMasked();
        if (zActive != null) {
            zActive.onTouchEvent(this, e);
            if (act == MotionEvent.ACTION_UP || act == MotionEvent.ACTION_CANCEL) zActive = null;
            return true;
        }
        if (act != MotionEvent.ACTION_DOWN) {
            for (OnItemTouchListener l : new ArrayList<>(zTouchLs)) {
                if (l.onInterceptTouchEvent(this, e)) {
                    zActive = l;
                    return true;
                }
            }
        }
        if (zLm == null) return false;
        if (act == MotionEvent.ACTION_DOWN) {
            zDownX = zLastX = e.getX();
            zDownY = zLastY = e.getY();
        } else if (act == MotionEvent.ACTION_MOVE) {
            if (!zDragging && zPastSlop(e)) zStartDrag();
            if (zDragging) {
                int d = zVertical() ? (int) (zLastY - e.getY()) : (int) (zLastX - e.getX());
                zLastX = e.getX();
                zLastY = e.getY();
                scrollBy(d, d);
            }
        } else if (act == MotionEvent.ACTION_UP || act == MotionEvent.ACTION_CANCEL) {
            if (zDragging) {
                zDragging = false;
                zSetState(0);
            }
        }
        return true;
    }

    private boolean zPastSlop(MotionEvent e) {
        return zVertical() ? Math.abs(e.getY() - zDownY) > zSlop : Math.abs(e.getX() - zDownX) > zSlop;
    }

    private void zStartDrag() {
        zDragging = true;
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        zSetState(1);
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallow) {
        for (OnItemTouchListener l : zTouchLs) l.onRequestDisallowInterceptTouchEvent(disallow);
        super.requestDisallowInterceptTouchEvent(disallow);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams lp) {
        return lp instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) lp) : new MarginLayoutParams(lp);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams lp) {
        return lp instanceof MarginLayoutParams;
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public static final long NO_ID = -1;
        public final AdapterDataObservable mObservable = new AdapterDataObservable();
        public boolean mHasStableIds;

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return NO_ID;
        }

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public void onViewAttachedToWindow(VH holder) {
        }

        public void onViewDetachedFromWindow(VH holder) {
        }

        public final boolean hasObservers() {
            return mObservable.hasObservers();
        }

        public final boolean hasStableIds() {
            return mHasStableIds;
        }

        public final void notifyDataSetChanged() {
            mObservable.notifyChanged();
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            mObservable.notifyItemRangeChanged(positionStart, itemCount);
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            mObservable.zObs.add(observer);
        }
    }

    static class AdapterDataObservable {
        final ArrayList<AdapterDataObserver> zObs = new ArrayList<>();

        public boolean hasObservers() {
            return !zObs.isEmpty();
        }

        public void notifyChanged() {
            for (int k = zObs.size() - 1; k >= 0; k--) zObs.get(k).onChanged();
        }

        public void notifyItemRangeChanged(int positionStart, int itemCount) {
            for (int k = zObs.size() - 1; k >= 0; k--) zObs.get(k).onItemRangeChanged(positionStart, itemCount);
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int zPos = NO_POSITION, zType;
        boolean zBound, zRecyclable = true;

        public ViewHolder(View itemView) {
            if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
            this.itemView = itemView;
        }

        public final int getItemViewType() {
            return zType;
        }

        public final int getAdapterPosition() {
            return zPos;
        }

        public final void setIsRecyclable(boolean recyclable) {
            zRecyclable = recyclable;
        }
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        public void onItemRangeChanged(int positionStart, int itemCount) {
        }
    }

    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e);

        void onTouchEvent(RecyclerView rv, MotionEvent e);

        void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept);
    }

    public abstract static class ItemDecoration {
        public void onDrawOver(Canvas c, RecyclerView parent, State state) {
        }
    }

    public static class State {
    }

    public abstract static class LayoutManager {
        RecyclerView zRv;
    }

    public static class ItemAnimator {
    }
}
