/*
 * Scales pages by their distance from centre as abs(abs(position) - 1) / 2 + 0.5, giving 1 at
 * position 0, 0.75 at ±0.5 and 0.5 at ±1.
 */
package app.imagepreview;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.himangi.imagepreview.ImagePreviewActivity;

public class ScalePageTransformer implements ViewPager.PageTransformer {

    public ScalePageTransformer(ImagePreviewActivity activity) {
    }


    @Override
    public void transformPage(View page, float position)
    {
        float normalizedPosition = Math.abs(Math.abs(position) - 1);
        page.setScaleX(normalizedPosition / 2 + 0.5f);
        page.setScaleY(normalizedPosition / 2 + 0.5f);
    }
}
