/*
 * Sets each page's alpha from its pager offset. For example, position -0.4 gives 1 - 0.4 / 2 =
 * 0.8, and any offset beyond ±1 is clamped, so alpha stays at 0.5.
 */
package app.dialogs;

import android.support.v4.view.ViewPager;
import android.view.View;

/** MainActivity's page animation: a page fades to half as it slides off screen. */
public class PagerTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        page.setAlpha(1f - Math.min(1f, Math.abs(position)) / 2f);
    }
}
