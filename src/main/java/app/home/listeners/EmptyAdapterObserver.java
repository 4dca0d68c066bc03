/*
 * Adapter data observer whose change callback does nothing; the activity argument is ignored.
 */
package app.home.listeners;

import android.support.v7.widget.RecyclerView;

import com.app.pocketnews.HomeActivity;

public class EmptyAdapterObserver extends RecyclerView.AdapterDataObserver {
    public EmptyAdapterObserver(HomeActivity activity) {
    }

    @Override
    public void onChanged() {
    }
}
