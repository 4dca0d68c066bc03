// Stand-in for the support DefaultItemAnimator: items appear without animation.
package android.support.v7.widget;

/**
 * Runs no animations, unlike the real one.
 */
public class DefaultItemAnimator extends RecyclerView.ItemAnimator {
    public DefaultItemAnimator() {
    }
}
