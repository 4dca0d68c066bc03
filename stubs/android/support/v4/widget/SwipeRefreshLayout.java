// Stand-in for the support SwipeRefreshLayout: a pull down at the top of its content starts a refresh and calls the listener.
package android.support.v4.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class SwipeRefreshLayout extends ViewGroup {
    private OnRefreshListener mListener;
    private boolean mRefreshing, mIsBeingDragged;
    private float mInitialDownY;
    private final int mTouchSlop, mTotalDragDistance;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTotalDragDistance = (int) (64 * getResources().getDisplayMetrics().density);
        mIndicatorPaint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        setWillNotDraw(false);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        mRefreshing = refreshing;
        invalidate();
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    private boolean childIsAtTop() {
        for (int k = 0; k < getChildCount(); k++) if (getChildAt(k).canScrollVertically(-1)) return false;
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mRefreshing || !childIsAtTop()) return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mInitialDownY = ev.getY();
            mIsBeingDragged = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && ev.getY() - mInitialDownY > mTouchSlop) {
            mIsBeingDragged = true;
        }
        return mIsBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int act = ev.getActionMasked();
        if (act == MotionEvent.ACTION_DOWN) {
            mInitialDownY = ev.getY();
            mIsBeingDragged = false;
            return isEnabled() && !mRefreshing;
        }
        if (act == MotionEvent.ACTION_MOVE && ev.getY() - mInitialDownY > mTouchSlop) mIsBeingDragged = true;
        if ((act == MotionEvent.ACTION_UP || act == MotionEvent.ACTION_CANCEL) && mIsBeingDragged) {
            mIsBeingDragged = false;
            if (act == MotionEvent.ACTION_UP && ev.getY() - mInitialDownY > mTotalDragDistance && !mRefreshing) {
                setRefreshing(true);
                if (mListener != null) mListener.onRefresh();
            }
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        int w = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int h = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int k = 0; k < getChildCount(); k++) {
            getChildAt(k).measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int k = 0; k < getChildCount(); k++) {
            View c = getChildAt(k);
            c.layout(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + c.getMeasuredWidth(), getPaddingTop() + c.getMeasuredHeight());
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Only a fixed circle is drawn, and only while refreshing; nothing follows the finger
        // during the pull. The real layout shows an animated spinner that moves with the drag.
        if (mRefreshing) canvas.drawCircle(getWidth() / 2f, mTotalDragDistance / 2f, mTotalDragDistance / 4f, mIndicatorPaint);
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
