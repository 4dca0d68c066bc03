/*
 * Scroll listener for BookmarkFragment's list that does two jobs. When scrolling stops, it records
 * the first visible position as fragment.page and saves that bookmark's getTpUrl() in SessionPrefs
 * under AppConstants.linkKey. On downward scrolls that reach the end of the loaded items, it
 * requests the next page of 20 bookmarks and hands the reply to BookmarksPageCallback. The paging
 * state (loading flag, page number, previous total) lives in BookmarkFragment and is shared with
 * that callback.
 */
package app.feed;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.Toast;

import app.util.AppUtils;
import app.helpers.AppConstants;
import app.network.NetworkApplication;
import app.prefs.SessionPrefs;
import com.app.pocketnews.Utils.Network.WebInterface;

public class BookmarkScrollListener extends RecyclerView.OnScrollListener {

    public final BookmarkFragment fragment;

    public BookmarkScrollListener(BookmarkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // The first visible position is used directly as an index into fragment.bookmarks when
            // the link is saved below.
            fragment.page = BookmarkFragment.getFirstVisiblePosition(fragment);
            int visiblePosition = fragment.page;
            if (fragment.bookmarks != null && fragment.bookmarks.size() > 0)
                SessionPrefs.getInstance(fragment.getActivity()).putString(AppConstants.linkKey, fragment.bookmarks.get(visiblePosition).getTpUrl());
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Log.d("COORDINATES", "dx:" + dx + "," + "dy:" + dy);
        // A positive dy means the content moved toward later items. Upward scrolls and purely
        // horizontal scrolls never trigger a load.
        if (dy > 0) {
            int visibleItemCount = fragment.layoutManager.getChildCount();
            int totalItemCount = fragment.layoutManager.getItemCount();
            int pastVisibleItems = fragment.layoutManager.findFirstVisibleItemPosition();

            // The flag is cleared before the request goes out, so later scroll events do not send
            // the request again. BookmarksPageCallback sets it again when the returned page had
            // results or the request failed.
            if (BookmarkFragment.isLoading(fragment)) {
                // This tests whether the last loaded item is in view. For example, 5 children
                // shown from position 15 with 20 items in total gives 5 + 15 = 20 >= 20, so the
                // load proceeds.
                if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                    // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when
                    // nothing is laid out, so that case is skipped. The item count must also not
                    // have dropped below the total recorded in the fragment.
                    if (pastVisibleItems >= 0 && totalItemCount >= BookmarkFragment.getPreviousTotal(fragment)) {
                        if (AppUtils.isNetworkAvailable(fragment.activity)) {
                            BookmarkFragment.setLoading(fragment, false);
                            // The page number is raised before the request is built, so the
                            // request asks for the following page. BookmarksPageCallback.onFailure
                            // steps it back if the request fails.
                            BookmarkFragment.incrementPageNumber(fragment);
                            String userId = SessionPrefs.getInstance(fragment.activity).prefs.getString("id", "");
                            String pageNumber = String.valueOf(BookmarkFragment.getPageNumber(fragment));
                            if (AppUtils.isNetworkAvailable(fragment.activity)) {
                                fragment.showLoading();
                                // The arguments are the saved user id ("" when none is stored),
                                // the new page number, a page size of "20" and a fixed "2".
                                NetworkApplication.getRetrofit().create(WebInterface.class).get_my_bookmarks(userId, pageNumber, "20", "2").enqueue(new BookmarksPageCallback(fragment));
                            }
                        } else {
                            Toast.makeText(fragment.activity, "Check Internet Connection", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        }
    }
}
