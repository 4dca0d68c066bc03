package app.callbacks;

import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import app.util.AppUtils;

import app.prefs.SessionPrefs;

import com.app.pocketnews.Activity.ArticlesByCategoryActivity;

public class ArticlesScrollListener extends RecyclerView.OnScrollListener {

    public final ArticlesByCategoryActivity activity;

    public ArticlesScrollListener(ArticlesByCategoryActivity act) {
        this.activity = act;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only downward scrolls can trigger paging.
        if (dy > 0) {
            int visibleItemCount = activity.layoutManager.getChildCount();
            int totalItemCount = activity.layoutManager.getItemCount();
            int pastVisibleItems = activity.layoutManager.findFirstVisibleItemPosition();
            // The loading flag is cleared before the request, so repeated scroll events in the
            // same frame burst don't fetch the page twice.
            if (ArticlesByCategoryActivity.isLoading(activity)) {
                if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                    // Paging waits until the list holds at least getLastSize items (the count kept
                    // by resetPaging).
                    if (pastVisibleItems >= 0 && totalItemCount >= ArticlesByCategoryActivity.getLastSize(activity)) {
                        // When AppUtils.isNetworkAvailable returns false, a connection toast is shown instead of the
                        // request, and the paging state is left as it was.
                        if (AppUtils.isNetworkAvailable(activity.activity)) {
                            ArticlesByCategoryActivity.setLoading(activity, false);
                            ArticlesByCategoryActivity.incrementPage(activity);
                            activity.refreshArticlesByInfluencer(activity.parentId, SessionPrefs.getInstance(activity.activity).prefs.getString("id", ""), String.valueOf(ArticlesByCategoryActivity.getPage(activity)), "20");
                        } else
                            Toast.makeText(activity.activity, "Check Internet Connection", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int state) {
        // Each time scrolling stops, the current position is saved to currentPosition and that article
        // is opened.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            activity.currentPosition = ArticlesByCategoryActivity.getFirstVisiblePosition(activity);
            activity.openArticle(activity.currentPosition);
        }
    }
}
