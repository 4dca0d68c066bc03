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
    private OnRefreshListener zL;
    private boolean zRefreshing, zPull;
    private float zDownY;
    private final int zSlop, zTrigger;
    private final Paint zPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        zSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        zTrigger = (int) (64 * getResources().getDisplayMetrics().density);
        zPaint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        setWillNotDraw(false);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        zL = listener;
    }

    public void setRefreshing(boolean refreshing) {
        zRefreshing = refreshing;
        invalidate();
    }

    public boolean isRefreshing() {
        return zRefreshing;
    }

    private boolean zChildAtTop() {
        for (int k = 0; k < getChildCount(); k++) if (getChildAt(k).canScrollVertically(-1)) return false;
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || zRefreshing || !zChildAtTop()) return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            zDownY = ev.getY();
            zPull = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && ev.getY() - zDownY > zSlop) {
            zPull = true;
        }
        return zPull;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int act = ev.getActionMasked();
        if (act == MotionEvent.ACTION_DOWN) {
            zDownY = ev.getY();
            zPull = false;
            return isEnabled() && !zRefreshing;
        }
        if (act == MotionEvent.ACTION_MOVE && ev.getY() - zDownY > zSlop) zPull = true;
        if ((act == MotionEvent.ACTION_UP || act == MotionEvent.ACTION_CANCEL) && zPull) {
            zPull = false;
            if (act == MotionEvent.ACTION_UP && ev.getY() - zDownY > zTrigger && !zRefreshing) {
                setRefreshing(true);
                if (zL != null) zL.onRefresh();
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
        if (zRefreshing) canvas.drawCircle(getWidth() / 2f, zTrigger / 2f, zTrigger / 4f, zPaint);
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
