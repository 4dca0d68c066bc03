// Stand-in for the support LinearLayoutManager orientation for RecyclerView's layout, and what it shows.
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    int zOrient;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        zOrient = orientation;
    }

    public int getOrientation() {
        return zOrient;
    }

    public int getChildCount() {
        return zRv == null ? 0 : zRv.getChildCount();
    }

    public int getItemCount() {
        return zRv == null ? 0 : zRv.zCount();
    }

    public int findFirstVisibleItemPosition() {
        return zRv == null || zRv.zShown.isEmpty() ? RecyclerView.NO_POSITION : zRv.zShown.get(0).zPos;
    }

    public int findLastVisibleItemPosition() {
        return zRv == null || zRv.zShown.isEmpty() ? RecyclerView.NO_POSITION : zRv.zShown.get(zRv.zShown.size() - 1).zPos;
    }
}
