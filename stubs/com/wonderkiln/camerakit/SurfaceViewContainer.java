// Stand-in for CameraKit's SurfaceViewContainer: a frame that lays its preview child out to a given size.
package com.wonderkiln.camerakit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class SurfaceViewContainer extends FrameLayout {

    public SurfaceViewContainer(Context context) {
        super(context);
    }

    public SurfaceViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // lays the preview child out to width x height
    public static void a(SurfaceViewContainer container, int width, int height) {
        if (container.getChildCount() == 0) return;
        View child = container.getChildAt(0);
        child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        child.layout(0, 0, width, height);
    }
}
