// Stand-in for the design TabLayout: one tab per pager page, titled by the adapter; tabs and pager select each other.
package android.support.design.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TabLayout extends HorizontalScrollView {
    private final LinearLayout zStrip;
    private final Paint zPaint = new Paint();
    private int zSel = -1, zIndicator;
    private ViewPager.OnPageChangeListener zListener;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        zStrip = new LinearLayout(context);
        addView(zStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        zIndicator = (int) (2 * getResources().getDisplayMetrics().density);
        zPaint.setColor(Color.rgb(0xE5, 0x39, 0x35));
    }

    public void setupWithViewPager(final ViewPager pager) {
        zStrip.removeAllViews();
        zSel = -1;
        if (pager == null || pager.getAdapter() == null) return;
        PagerAdapter adapter = pager.getAdapter();
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (int k = 0; k < adapter.getCount(); k++) {
            final int page = k;
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(k);
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(pad, pad, pad, pad);
            tab.setOnClickListener(v -> pager.setCurrentItem(page));
            zStrip.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        if (zListener == null) {
            zListener = new ViewPager.OnPageChangeListener() {
                public void onPageScrolled(int p, float o, int px) {
                }

                public void onPageSelected(int p) {
                    zSelect(p);
                }

                public void onPageScrollStateChanged(int s) {
                }
            };
        }
        pager.addOnPageChangeListener(zListener);
        zSelect(pager.getCurrentItem());
    }

    private void zSelect(int position) {
        zSel = position;
        for (int k = 0; k < zStrip.getChildCount(); k++) {
            TextView tab = (TextView) zStrip.getChildAt(k);
            tab.setSelected(k == position);
            tab.setTextColor(k == position ? Color.BLACK : Color.GRAY);
        }
        invalidate();
    }

    public void setSelectedTabIndicatorHeight(int height) {
        zIndicator = height;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = zSel >= 0 ? zStrip.getChildAt(zSel) : null;
        if (tab != null && zIndicator > 0) canvas.drawRect(tab.getLeft(), getHeight() - zIndicator, tab.getRight(), getHeight(), zPaint);
    }
}
