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

    Adapter mAdapter;
    LayoutManager mLayout;
    ItemAnimator mItemAnimator;
    final ArrayList<OnScrollListener> mScrollListeners = new ArrayList<>();
    final ArrayList<OnItemTouchListener> mOnItemTouchListeners = new ArrayList<>();
    final ArrayList<ItemDecoration> mItemDecorations = new ArrayList<>();
    ArrayList<ViewHolder> mShown = new ArrayList<>();
    final SparseArray<ArrayList<ViewHolder>> mRecycledViews = new SparseArray<>();
    final SparseIntArray mRowSizes = new SparseIntArray();
    final State mState = new State();
    OnItemTouchListener mActiveOnItemTouchListener;
    int mFirstVisible, mFirstOffset, mContentEnd, mLastVisible = -1, mScrollState, mReportedFirst = -2, mReportedShownCount = -1, mReportedItemCount = -1;
    boolean mDataChanged = true, mIsDragging;
    float mInitialTouchX, mInitialTouchY, mLastTouchX, mLastTouchY;
    final int mTouchSlop;
    private final AdapterDataObserver mAdapterObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            mDataChanged = true;
            mRowSizes.clear();
            requestLayout();
            invalidate();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            // Any range change counts as a full data change, so every shown row is rebound and all
            // cached row sizes are dropped; the real RecyclerView updates only the given range.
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
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.mObservable.mObservers.remove(mAdapterObserver);
            recycleAll();
        }
        mAdapter = adapter;
        mRecycledViews.clear();
        mFirstVisible = mFirstOffset = 0;
        mAdapterObserver.onChanged();
        if (adapter != null) adapter.mObservable.mObservers.add(mAdapterObserver);
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    public void setLayoutManager(LayoutManager layout) {
        if (mLayout != null) mLayout.mRecyclerView = null;
        mLayout = layout;
        // A manager already attached to another RecyclerView is simply taken over here; the real
        // setLayoutManager throws IllegalArgumentException for it.
        if (layout != null) layout.mRecyclerView = this;
        recycleAll();
        mFirstVisible = mFirstOffset = 0;
        mAdapterObserver.onChanged();
    }

    public LayoutManager getLayoutManager() {
        return mLayout;
    }

    public void setItemAnimator(ItemAnimator animator) {
        // The animator is only stored, so no item change is ever animated, unlike the real
        // RecyclerView.
        mItemAnimator = animator;
    }

    public void addOnItemTouchListener(OnItemTouchListener listener) {
        mOnItemTouchListeners.add(listener);
    }

    public void removeOnItemTouchListener(OnItemTouchListener listener) {
        mOnItemTouchListeners.remove(listener);
        if (mActiveOnItemTouchListener == listener) mActiveOnItemTouchListener = null;
    }

    public void addOnScrollListener(OnScrollListener listener) {
        mScrollListeners.add(listener);
    }

    public void addItemDecoration(ItemDecoration decoration) {
        mItemDecorations.add(decoration);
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
        // Returns null for a view that is not a shown item; the real method throws
        // IllegalArgumentException when the view's parent is another view.
        for (ViewHolder h : mShown) if (h.itemView == child) return h;
        return null;
    }

    public int getChildAdapterPosition(View child) {
        ViewHolder h = getChildViewHolder(child);
        return h == null ? NO_POSITION : h.mPosition;
    }

    public String exceptionLabel() {
        return " " + super.toString() + ", adapter:" + mAdapter + ", layout:" + mLayout + ", context:" + getContext();
    }

    public void scrollToPosition(int position) {
        int count = adapterItemCount();
        if (mLayout == null || count == 0) return;
        mFirstVisible = rowStart(Math.max(0, Math.min(position, count - 1)));
        mFirstOffset = 0;
        requestLayout();
        if (scrollExtent() > 0) {
            layoutRows();
            clampToEnd();
        }
        reportShownChange(true);
    }

    public void smoothScrollToPosition(final int position) {
        if (mLayout == null || mAdapter == null) return;
        post(() -> {
            int count = adapterItemCount(), ext = scrollExtent();
            if (count == 0 || ext <= 0) return;
            int target = rowStart(Math.max(0, Math.min(position, count - 1)));
            int d = 0;
            if (target < mFirstVisible || target == mFirstVisible) {
                d = -mFirstOffset;
                for (int p = target; p < mFirstVisible; p = rowEnd(p, count)) d -= rowSize(p, count);
            } else {
                int end = -mFirstOffset;
                for (int p = mFirstVisible; p <= target && p < count; p = rowEnd(p, count)) end += rowSize(p, count);
                if (end > ext) d = end - ext;
            }
            if (d == 0) return;
            setScrollState(2);
            // All steps run inside this one posted runnable, so the list jumps in a single frame;
            // the real RecyclerView animates the scroll over many frames.
            int step = Math.max(1, ext / 2);
            while (d != 0) {
                int s = d > 0 ? Math.min(step, d) : Math.max(-step, d);
                int done = scrollByInternal(s);
                if (done == 0) break;
                dispatchOnScrolled(done);
                d -= done;
            }
            setScrollState(0);
        });
    }

    @Override
    public void scrollBy(int x, int y) {
        int done = scrollByInternal(isVertical() ? y : x);
        if (done != 0) dispatchOnScrolled(done);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return isVertical() && canScroll(direction);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return !isVertical() && canScroll(direction);
    }

    private boolean canScroll(int direction) {
        if (mShown.isEmpty()) return false;
        return direction < 0 ? mFirstVisible > 0 || mFirstOffset > 0 : mLastVisible < adapterItemCount() - 1 || mContentEnd > scrollExtent();
    }

    boolean isVertical() {
        // Any layout manager other than LinearLayoutManager is laid out as a vertical list here,
        // whereas a real LayoutManager subclass lays out its own children.
        return !(mLayout instanceof LinearLayoutManager) || ((LinearLayoutManager) mLayout).mOrientation != LinearLayoutManager.HORIZONTAL;
    }

    int adapterItemCount() {
        return mAdapter == null ? 0 : mAdapter.getItemCount();
    }

    private int spanCount() {
        return mLayout instanceof GridLayoutManager ? Math.max(1, ((GridLayoutManager) mLayout).mSpanCount) : 1;
    }

    private int spanSize(int p) {
        int span = spanCount();
        if (span == 1) return 1;
        GridLayoutManager.SpanSizeLookup l = ((GridLayoutManager) mLayout).mSpanSizeLookup;
        return l == null ? 1 : Math.max(1, Math.min(span, l.getSpanSize(p)));
    }

    private int rowStart(int p) {
        int span = spanCount();
        if (span == 1) return p;
        int start = 0, used = 0;
        for (int q = 0; q <= p; q++) {
            int s = spanSize(q);
            if (used + s > span && used > 0) {
                start = q;
                used = 0;
            }
            used += s;
        }
        return start;
    }

    private int rowEnd(int p, int count) {
        int span = spanCount(), used = 0, q = p;
        if (span == 1) return p + 1;
        while (q < count) {
            int s = spanSize(q);
            if (used + s > span && used > 0) break;
            used += s;
            q++;
        }
        return q;
    }

    private int scrollExtent() {
        return isVertical() ? getHeight() - getPaddingTop() - getPaddingBottom() : getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int crossExtent() {
        return isVertical() ? getWidth() - getPaddingLeft() - getPaddingRight() : getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private ViewHolder obtainHolder(int pos, ArrayList<ViewHolder> old) {
        int type = mAdapter.getItemViewType(pos);
        if (old != null) {
            for (ViewHolder h : old) {
                if (h.mPosition == pos && h.mItemViewType == type) {
                    old.remove(h);
                    if (mDataChanged || !h.mBound) bindHolder(h, pos);
                    return h;
                }
            }
        }
        ViewHolder h = null;
        ArrayList<ViewHolder> pool = mRecycledViews.get(type);
        if (pool != null && !pool.isEmpty()) h = pool.remove(pool.size() - 1);
        if (h == null) {
            h = mAdapter.onCreateViewHolder(this, type);
            // A null holder leaves that item out of the layout; the real RecyclerView fails on a
            // null holder.
            if (h == null) return null;
            h.mItemViewType = type;
                    }
        bindHolder(h, pos);
        return h;
    }

    @SuppressWarnings("unchecked")
    private void bindHolder(ViewHolder h, int pos) {
        h.mPosition = pos;
        mAdapter.onBindViewHolder(h, pos);
        h.mBound = true;
    }

    private void recycleHolder(ViewHolder h) {
        h.mPosition = NO_POSITION;
        h.mBound = false;
        if (!h.mIsRecyclable) return;
        ArrayList<ViewHolder> pool = mRecycledViews.get(h.mItemViewType);
        if (pool == null) mRecycledViews.put(h.mItemViewType, pool = new ArrayList<>());
        if (pool.size() < 5) pool.add(h);
    }

    @SuppressWarnings("unchecked")
    private void recycleAll() {
        for (ViewHolder h : mShown) {
            removeView(h.itemView);
            if (mAdapter != null) mAdapter.onViewDetachedFromWindow(h);
            recycleHolder(h);
        }
        mShown = new ArrayList<>();
    }

    private int measureItem(View v, int cross, int crossMode, int ext) {
        boolean vert = isVertical();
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

    private int rowSize(int p, int count) {
        int size = mRowSizes.get(p, -1);
        if (size >= 0) return size;
        size = 0;
        int span = spanCount(), used = 0, cross = crossExtent();
        for (int q = p, end = rowEnd(p, count); q < end; q++) {
            int ss = spanSize(q);
            ViewHolder h = obtainHolder(q, null);
            int c = cross * (used + ss) / span - cross * used / span;
            used += ss;
            if (h == null) continue;
            size = Math.max(size, measureItem(h.itemView, c, MeasureSpec.EXACTLY, scrollExtent()));
            recycleHolder(h);
        }
        mRowSizes.put(p, size);
        return size;
    }

    // Lays out the rows from the anchor (mFirstVisible, mFirstOffset) until ext is filled; returns {content end, widest cross size}.
    @SuppressWarnings("unchecked")
    private int[] fill(int cross, int crossMode, int ext) {
        ArrayList<ViewHolder> old = new ArrayList<>(mShown);
        ArrayList<ViewHolder> now = new ArrayList<>();
        int count = adapterItemCount(), cur = 0, maxCross = 0;
        mLastVisible = -1;
        if (mLayout != null && count > 0) {
            if (ext >= BIG) mFirstVisible = mFirstOffset = 0;
            if (mFirstVisible >= count) {
                mFirstVisible = rowStart(count - 1);
                mFirstOffset = 0;
            }
            boolean vert = isVertical();
            int span = spanCount(), p = mFirstVisible;
            cur = -mFirstOffset;
            while (p < count && cur < ext) {
                int end = rowEnd(p, count), size = 0, used = 0, from = now.size();
                int[] lefts = new int[end - p];
                for (int q = p; q < end; q++) {
                    int ss = spanSize(q);
                    int left = cross * used / span, right = cross * (used + ss) / span;
                    used += ss;
                    ViewHolder h = obtainHolder(q, old);
                    if (h == null) continue;
                    lefts[now.size() - from] = left;
                    now.add(h);
                    size = Math.max(size, measureItem(h.itemView, right - left, span > 1 ? MeasureSpec.EXACTLY : crossMode, ext));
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
                mRowSizes.put(p, size);
                cur += size;
                mLastVisible = end - 1;
                p = end;
            }
        }
        for (ViewHolder h : old) {
            removeViewInLayout(h.itemView);
            if (mAdapter != null) mAdapter.onViewDetachedFromWindow(h);
            recycleHolder(h);
        }
        detachAllViewsFromParent();
        for (int k = 0; k < now.size(); k++) {
            ViewHolder h = now.get(k);
            LayoutParams lp = h.itemView.getLayoutParams();
            if (mShown.contains(h)) {
                attachViewToParent(h.itemView, k, lp);
            } else {
                addViewInLayout(h.itemView, k, lp, true);
                mAdapter.onViewAttachedToWindow(h);
            }
        }
        mShown = now;
        mDataChanged = false;
        mContentEnd = cur;
        return new int[]{cur, maxCross};
    }

    private void layoutRows() {
        fill(crossExtent(), MeasureSpec.EXACTLY, scrollExtent());
        invalidate();
    }

    private int clampToEnd() {
        int ext = scrollExtent(), count = adapterItemCount();
        if (mLastVisible != count - 1 || mContentEnd >= ext || (mFirstVisible == 0 && mFirstOffset == 0)) return 0;
        int back = scrollBack(ext - mContentEnd, count);
        layoutRows();
        return back;
    }

    private int scrollBack(int amount, int count) {
        int done = 0;
        while (done < amount) {
            if (mFirstOffset >= amount - done) {
                mFirstOffset -= amount - done;
                return amount;
            }
            done += mFirstOffset;
            mFirstOffset = 0;
            if (mFirstVisible == 0) break;
            mFirstVisible = rowStart(mFirstVisible - 1);
            mFirstOffset = rowSize(mFirstVisible, count);
        }
        return done;
    }

    int scrollByInternal(int d) {
        int count = adapterItemCount(), ext = scrollExtent();
        if (mLayout == null || count == 0 || d == 0 || ext <= 0) return 0;
        if (mDataChanged) layoutRows();
        int done = 0;
        if (d > 0) {
            while (done < d) {
                int left = rowSize(mFirstVisible, count) - mFirstOffset, next = rowEnd(mFirstVisible, count);
                if (d - done < left || next >= count) {
                    int s = Math.min(d - done, Math.max(0, left));
                    mFirstOffset += s;
                    done += s;
                    break;
                }
                done += left;
                mFirstVisible = next;
                mFirstOffset = 0;
            }
            layoutRows();
            done -= clampToEnd();
        } else {
            done = -scrollBack(-d, count);
            layoutRows();
        }
        return done;
    }

    void dispatchOnScrolled(int d) {
        boolean vert = isVertical();
        for (OnScrollListener l : new ArrayList<>(mScrollListeners)) l.onScrolled(this, vert ? 0 : d, vert ? d : 0);
        reportShownChange(false);
    }

    private void reportShownChange(boolean dispatch) {
        int first = mShown.isEmpty() ? -1 : mShown.get(0).mPosition;
        boolean changed = first != mReportedFirst || mShown.size() != mReportedShownCount || adapterItemCount() != mReportedItemCount;
        mReportedFirst = first;
        mReportedShownCount = mShown.size();
        mReportedItemCount = adapterItemCount();
        if (changed && dispatch) for (OnScrollListener l : new ArrayList<>(mScrollListeners)) l.onScrolled(this, 0, 0);
    }

    void setScrollState(int state) {
        if (state == mScrollState) return;
        mScrollState = state;
        for (OnScrollListener l : new ArrayList<>(mScrollListeners)) l.onScrollStateChanged(this, state);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        boolean vert = isVertical();
        int ps = vert ? heightSpec : widthSpec, cs = vert ? widthSpec : heightSpec;
        int padP = vert ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        int padC = vert ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int p = MeasureSpec.getSize(ps), c = MeasureSpec.getSize(cs);
        int pm = MeasureSpec.getMode(ps), cm = MeasureSpec.getMode(cs);
        if ((pm != MeasureSpec.EXACTLY || cm != MeasureSpec.EXACTLY) && mAdapter != null && mLayout != null) {
            int[] r = fill(c - padC, cm == MeasureSpec.UNSPECIFIED ? MeasureSpec.AT_MOST : cm, pm == MeasureSpec.UNSPECIFIED ? BIG : p - padP);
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
        if (changed) mRowSizes.clear();
        layoutRows();
        clampToEnd();
        reportShownChange(true);
    }

    @Override
    public void draw(Canvas c) {
        super.draw(c);
        // Only onDrawOver is called, and decorations never change item spacing here; the real
        // RecyclerView also calls onDraw before the children and applies getItemOffsets during
        // layout.
        for (ItemDecoration d : mItemDecorations) d.onDrawOver(c, this, mState);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int act = e.getActionMasked();
        if (act == MotionEvent.ACTION_DOWN) mActiveOnItemTouchListener = null;
        for (OnItemTouchListener l : new ArrayList<>(mOnItemTouchListeners)) {
            if (l.onInterceptTouchEvent(this, e) && act != MotionEvent.ACTION_CANCEL) {
                mActiveOnItemTouchListener = l;
                return true;
            }
        }
        if (mLayout == null) return false;
        if (act == MotionEvent.ACTION_DOWN) {
            mInitialTouchX = mLastTouchX = e.getX();
            mInitialTouchY = mLastTouchY = e.getY();
            mIsDragging = false;
        } else if (act == MotionEvent.ACTION_MOVE && !mIsDragging && pastTouchSlop(e)) {
            beginDrag();
        } else if (act == MotionEvent.ACTION_UP || act == MotionEvent.ACTION_CANCEL) {
            mIsDragging = false;
        }
        return mIsDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int act = e.getActionMasked();
        if (mActiveOnItemTouchListener != null) {
            mActiveOnItemTouchListener.onTouchEvent(this, e);
            if (act == MotionEvent.ACTION_UP || act == MotionEvent.ACTION_CANCEL) mActiveOnItemTouchListener = null;
            return true;
        }
        if (act != MotionEvent.ACTION_DOWN) {
            for (OnItemTouchListener l : new ArrayList<>(mOnItemTouchListeners)) {
                if (l.onInterceptTouchEvent(this, e)) {
                    mActiveOnItemTouchListener = l;
                    return true;
                }
            }
        }
        if (mLayout == null) return false;
        if (act == MotionEvent.ACTION_DOWN) {
            mInitialTouchX = mLastTouchX = e.getX();
            mInitialTouchY = mLastTouchY = e.getY();
        } else if (act == MotionEvent.ACTION_MOVE) {
            if (!mIsDragging && pastTouchSlop(e)) beginDrag();
            if (mIsDragging) {
                int d = isVertical() ? (int) (mLastTouchY - e.getY()) : (int) (mLastTouchX - e.getX());
                mLastTouchX = e.getX();
                mLastTouchY = e.getY();
                scrollBy(d, d);
            }
        } else if (act == MotionEvent.ACTION_UP || act == MotionEvent.ACTION_CANCEL) {
            if (mIsDragging) {
                mIsDragging = false;
                // Lifting the finger stops the scroll at once; the real RecyclerView flings with
                // the release velocity and settles before going idle.
                setScrollState(0);
            }
        }
        return true;
    }

    private boolean pastTouchSlop(MotionEvent e) {
        return isVertical() ? Math.abs(e.getY() - mInitialTouchY) > mTouchSlop : Math.abs(e.getX() - mInitialTouchX) > mTouchSlop;
    }

    private void beginDrag() {
        mIsDragging = true;
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        setScrollState(1);
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallow) {
        for (OnItemTouchListener l : mOnItemTouchListeners) l.onRequestDisallowInterceptTouchEvent(disallow);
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
            mObservable.mObservers.add(observer);
        }
    }

    static class AdapterDataObservable {
        final ArrayList<AdapterDataObserver> mObservers = new ArrayList<>();

        public boolean hasObservers() {
            return !mObservers.isEmpty();
        }

        public void notifyChanged() {
            for (int k = mObservers.size() - 1; k >= 0; k--) mObservers.get(k).onChanged();
        }

        public void notifyItemRangeChanged(int positionStart, int itemCount) {
            for (int k = mObservers.size() - 1; k >= 0; k--) mObservers.get(k).onItemRangeChanged(positionStart, itemCount);
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition = NO_POSITION, mItemViewType;
        boolean mBound, mIsRecyclable = true;

        public ViewHolder(View itemView) {
            if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
            this.itemView = itemView;
        }

        public final int getItemViewType() {
            return mItemViewType;
        }

        public final int getAdapterPosition() {
            // Keeps returning the last bound position after notifyDataSetChanged until the next
            // layout; the real holder reports NO_POSITION while that change is pending.
            return mPosition;
        }

        public final void setIsRecyclable(boolean recyclable) {
            mIsRecyclable = recyclable;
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
        RecyclerView mRecyclerView;
    }

    public static class ItemAnimator {
    }
}
