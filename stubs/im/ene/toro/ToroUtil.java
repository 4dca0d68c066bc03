// Stand-in for toro's ToroUtil (im.ene.toro.ToroUtil).
package im.ene.toro;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class ToroUtil {

    // the part of the player's view inside the parent, 0..1
    public static float visibleAreaOffset(ToroPlayer player, ViewParent parent) {
        View view = player.getPlayerView();
        if (view == null || !(parent instanceof ViewGroup) || view.getWidth() <= 0 || view.getHeight() <= 0) return 0f;
        ViewGroup group = (ViewGroup) parent;
        Rect r = new Rect(0, 0, view.getWidth(), view.getHeight());
        try {
            group.offsetDescendantRectToMyCoords(view, r);
        } catch (IllegalArgumentException notDescendant) {
            return 0f;
        }
        if (!r.intersect(0, 0, group.getWidth(), group.getHeight())) return 0f;
        return r.width() * (float) r.height() / (view.getWidth() * (float) view.getHeight());
    }
}
