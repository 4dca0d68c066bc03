// Stand-in for the support DefaultItemAnimator: items appear without animation.
package a.b.j.h;

import android.support.v7.widget.RecyclerView;

public class ba extends RecyclerView.ItemAnimator {
    public ba() {
    }
}
