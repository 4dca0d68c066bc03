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
    private final LinearLayout mTabStrip;
    private final Paint mIndicatorPaint = new Paint();
    private int mSelectedTab = -1, mIndicatorHeight;
    private ViewPager.OnPageChangeListener mPageChangeListener;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTabStrip = new LinearLayout(context);
        addView(mTabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        mIndicatorHeight = (int) (2 * getResources().getDisplayMetrics().density);
        // Indicator colour, indicator height and tab text colours are fixed in code and the XML
        // attributes are not read, unlike the design TabLayout, which takes them from attributes
        // such as tabIndicatorColor, tabIndicatorHeight and tabTextColor.
        mIndicatorPaint.setColor(Color.rgb(0xE5, 0x39, 0x35));
    }

    public void setupWithViewPager(final ViewPager pager) {
        mTabStrip.removeAllViews();
        mSelectedTab = -1;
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
            mTabStrip.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        if (mPageChangeListener == null) {
            mPageChangeListener = new ViewPager.OnPageChangeListener() {
                public void onPageScrolled(int p, float o, int px) {
                }

                public void onPageSelected(int p) {
                    selectTab(p);
                }

                public void onPageScrollStateChanged(int s) {
                }
            };
        }
        pager.addOnPageChangeListener(mPageChangeListener);
        selectTab(pager.getCurrentItem());
    }

    private void selectTab(int position) {
        mSelectedTab = position;
        for (int k = 0; k < mTabStrip.getChildCount(); k++) {
            TextView tab = (TextView) mTabStrip.getChildAt(k);
            tab.setSelected(k == position);
            tab.setTextColor(k == position ? Color.BLACK : Color.GRAY);
        }
        invalidate();
    }

    public void setSelectedTabIndicatorHeight(int height) {
        mIndicatorHeight = height;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = mSelectedTab >= 0 ? mTabStrip.getChildAt(mSelectedTab) : null;
        if (tab != null && mIndicatorHeight > 0) canvas.drawRect(tab.getLeft(), getHeight() - mIndicatorHeight, tab.getRight(), getHeight(), mIndicatorPaint);
    }
}
