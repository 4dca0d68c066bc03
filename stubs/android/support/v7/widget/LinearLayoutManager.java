// Stand-in for the support LinearLayoutManager orientation for RecyclerView's layout, and what it shows.
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    int mOrientation;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        // reverseLayout is ignored; the real manager lays items out from the end when it is true.
        mOrientation = orientation;
    }

    public int getOrientation() {
        return mOrientation;
    }

    public int getChildCount() {
        return mRecyclerView == null ? 0 : mRecyclerView.getChildCount();
    }

    public int getItemCount() {
        return mRecyclerView == null ? 0 : mRecyclerView.adapterItemCount();
    }

    public int findFirstVisibleItemPosition() {
        return mRecyclerView == null || mRecyclerView.mShown.isEmpty() ? RecyclerView.NO_POSITION : mRecyclerView.mShown.get(0).mPosition;
    }

    public int findLastVisibleItemPosition() {
        return mRecyclerView == null || mRecyclerView.mShown.isEmpty() ? RecyclerView.NO_POSITION : mRecyclerView.mShown.get(mRecyclerView.mShown.size() - 1).mPosition;
    }
}
