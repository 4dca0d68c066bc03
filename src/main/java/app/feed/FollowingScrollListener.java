/*
 * Asks for the next page of followings when the user scrolls down to the end of the list and the
 * fragment's loading flag allows it. It clears the flag and advances the page before sending, so
 * only one page request is in flight. The reply goes to FollowingPageCallback.
 */
package app.feed;

import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import app.util.AppUtils;
import app.network.NetworkApplication;
import app.prefs.SessionPrefs;

import com.app.pocketnews.Utils.Network.WebInterface;

public class FollowingScrollListener extends RecyclerView.OnScrollListener {
  public final FollowingFragment fragment;

  public FollowingScrollListener(FollowingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    // Only downward scrolls can reach the end of the list.
    if(dy > 0) {
      int visibleItemCount = fragment.layoutManager.getChildCount();
      int totalItemCount = fragment.layoutManager.getItemCount();
      int firstVisibleItem = fragment.layoutManager.findFirstVisibleItemPosition();
      if(FollowingFragment.isLoading(fragment)) {
        // Example: 8 children shown from position 12 in a list of 20 give 8 + 12 >= 20, so page 2
        // is asked for. A first position of -1 means no item is laid out. With previousTotal at 0,
        // the last test holds for any list size.
        if((visibleItemCount + firstVisibleItem >= totalItemCount) && firstVisibleItem >= 0 && totalItemCount >= FollowingFragment.getPreviousTotal(fragment)) {
          if (AppUtils.isNetworkAvailable(fragment.activity)) {
            // Clearing the flag first stops later scroll events from sending the same page again
            // before the reply arrives.
            FollowingFragment.setLoading(fragment, false);
            FollowingFragment.incrementPage(fragment);
            String user_id = SessionPrefs.getInstance(fragment.activity).prefs.getString("id", "");
            String pageString = String.valueOf(FollowingFragment.getPage(fragment));
            if (AppUtils.isNetworkAvailable(fragment.activity)) {
              fragment.showProgress();
              NetworkApplication.getRetrofit().create(WebInterface.class).get_my_follows(user_id, pageString, "20", "1").enqueue(new FollowingPageCallback(fragment));
            }
          } else {
            Toast.makeText(fragment.activity, "Check Internet Connection", Toast.LENGTH_SHORT).show();
          }
        }
      }
    }
  }

  @Override
  public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
  }
}
