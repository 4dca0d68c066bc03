/*
 * Runnable that, when run, passes the container's current width and height to a static call on
 * SurfaceViewContainer.
 */
package camera.size;

import com.wonderkiln.camerakit.SurfaceViewContainer;

public class ResizeTask implements Runnable {
    public final SurfaceViewContainer container;
    public ResizeTask(SurfaceViewContainer container) {
        this.container = container;
    }
    @Override
    public void run() {
        SurfaceViewContainer.a(container, container.getWidth(), container.getHeight());
    }
}
