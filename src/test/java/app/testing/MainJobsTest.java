/*
 * Exercises the main screen's pager, tabs and paged lists under Robolectric against the in-process
 * backend, whose data lives in `server.store`. Each test first seeds or edits `server.store`, then
 * calls `open()`, which signs in, builds the activity and waits until the centre feed at pager
 * index 1 has articles. Tests act through `click`, `clickRow` and `drag`, wait on fragment lists
 * or store flags, and check started intents. `backendAt`, `offlineToTheEnd` and `pageOn` make
 * paging requests fail or go offline, then restore the network and check that the next page still
 * arrives whole.
 */
package app.testing;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import app.feed.BookmarkFragment;
import app.feed.CenterPageFragment;
import app.feed.FollowingFragment;
import app.feed.HomeFragment;
import app.feed.InfluencerFragment;
import app.feed.WebViewFragment;
import app.network.NetworkApplication;
import app.prefs.SessionPrefs;

import com.app.pocketnews.Activity.ArticlesByCategoryActivity;
import com.app.pocketnews.Activity.MainActivity;
import com.app.pocketnews.Activity.NotificationActivity;
import com.app.pocketnews.Activity.ProfileActivity;
import com.app.pocketnews.Activity.SigninActivity;
import com.app.pocketnews.Activity.SingleArticleActivity;
import com.app.pocketnews.Activity.WebViewActivity;
import com.pocket.news.R;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.OkHttpClient;

public class MainJobsTest extends AppTest {

    MainActivity open() {
        // The stored version is 1.0; with the backend's default no update dialog appears, while
        // setting the backend's android version to 1.1 brings one up.
        signIn().editor.putString("version", "1.0").commit();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Pager index 1 is the centre feed, which is also the page the activity opens on.
        CenterPageFragment feed = (CenterPageFragment) a.fragments.get(1);
        waitFor(() -> feed.articles != null && !feed.articles.isEmpty());
        return a;
    }

    /**
     * Returns the showing dialog titled "Update App", or null when there is none, so callers can
     * either wait for it or assert that it is absent.
     */
    static Dialog updateDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView title = d.findViewById(R.id.tvTitle);
            if (d.isShowing() && title != null && title.getText().toString().equals("Update App")) return d;
        }
        return null;
    }

    @Test
    public void opensOnTheFeedWithBarsPerPageBadgeAndDeepLinkOnce() {
        signIn().editor.putInt("notification_count", 3).putString("article_id", "103").commit();
        MainActivity a = open();
        assertEquals(1, a.viewPager.getCurrentItem());
        assertEquals(View.GONE, a.toolbarLayout.getVisibility());
        assertEquals(View.GONE, a.bottomNavLayout.getVisibility());
        assertEquals("3", a.notificationText.getText().toString());
        assertNull(updateDialog());
        // The pending `article_id` opens `SingleArticleActivity` with `ARTICLE_ID` 103 and is then
        // cleared to "", so the deep link fires only once.
        Intent deep = nextStarted();
        assertEquals(SingleArticleActivity.class.getName(), started(deep));
        assertEquals("103", deep.getStringExtra("ARTICLE_ID"));
        assertEquals("", SessionPrefs.getInstance(a).getString("article_id"));
        // Page 0 brings back the toolbar and bottom bar and holds the home tab in
        // `container_navigation`.
        a.viewPager.setCurrentItem(0);
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, a.toolbarLayout.getVisibility());
        assertEquals(View.VISIBLE, a.bottomNavLayout.getVisibility());
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.container_navigation) instanceof HomeFragment);
    }

    @Test
    public void feedLikesBookmarksFollowsSharesPagesAndShowsTheCurrentLinkOnTheRight() {
        installShareTarget();
        // The 25 added articles plus the seeded ones make 32, so the feed holds 20 after its first
        // page and 32 after paging.
        addArticles(25);
        MainActivity a = open();
        CenterPageFragment feed = (CenterPageFragment) a.fragments.get(1);
        assertEquals("107", feed.articles.get(0).getId());
        // Liking raises article 107's `total_like` to 4 in the store, and the row's count follows
        // it.
        clickRow(feed.container, 0, R.id.layoutLike);
        waitFor(() -> "1".equals(feed.articles.get(0).getMyLike()));
        assertEquals("4", server.store.byId(server.store.articles, "107").get("total_like"));
        assertEquals("4", rowText(feed.container, 0, R.id.tvLikeCount));
        clickRow(feed.container, 0, R.id.layoutBookmark);
        waitFor(() -> "1".equals(server.store.flag(server.store.bookmarks, "1", "107")));
        // Following the article's influencer raises influencer 15's `total_follower` to 3.
        clickRow(feed.container, 0, R.id.ivFollowArticle);
        waitFor(() -> "1".equals(feed.articles.get(0).getMyInfluencerFollow()));
        assertEquals("3", server.store.byId(server.store.influencers, "15").get("total_follower"));
        assertEquals("3", rowText(feed.container, 0, R.id.tvFollowingCount));
        // Sharing raises `total_share` to 1 and opens a chooser whose text holds the link.
        clickRow(feed.container, 0, R.id.layoutShare);
        waitFor(() -> "1".equals(server.store.byId(server.store.articles, "107").get("total_share")));
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains("https://pocketnews.example/"));

        // Drags up to 40 times until more than 20 articles are present, meaning the next page was
        // requested, then waits for all 32.
        for (int k = 0; k < 40 && feed.articles.size() <= 20; k++) drag(feed.container, 300, 600, 300, 100);
        waitFor(() -> feed.articles.size() == 32);
        // After scrolling, the saved `link` is the current article's link rather than the first
        // article's, and the right-hand page must load it and show it as its title.
        String link = SessionPrefs.getInstance(a).getString("link");
        assertFalse(link.equals(feed.articles.get(0).getTpUrl()));
        a.viewPager.setCurrentItem(2);
        shadowOf(getMainLooper()).idle();
        WebViewFragment web = (WebViewFragment) a.fragments.get(2);
        assertEquals(link, shadowOf(web.webView).getLastLoadedUrl());
        assertEquals(link, web.titleView.getText().toString());
        a.onBackPressed();
        assertEquals(1, a.viewPager.getCurrentItem());
    }

    @Test
    public void homeTabGridsOpenTheirArticlesAndPullToRefreshReloads() {
        MainActivity a = open();
        a.viewPager.setCurrentItem(0);
        HomeFragment home = (HomeFragment) a.getSupportFragmentManager().findFragmentById(R.id.container_navigation);
        // The home tab shows 5 most-viewed and 3 featured rows; opening the first row passes its
        // `PARENT_ID` 13 to `ArticlesByCategoryActivity`.
        waitFor(() -> home.mostViewedRecycler.getChildCount() == 5);
        assertEquals(3, home.featuredRecycler.getChildCount());
        assertEquals("Daily Brief", rowText(home.featuredRecycler, 0, R.id.tvArticleName));
        assertEquals("Stadium Talk", rowText(home.mostViewedRecycler, 0, R.id.tvArticleName));
        clickRow(home.mostViewedRecycler, 0, R.id.articleLayout);
        Intent open = nextStarted();
        assertEquals(ArticlesByCategoryActivity.class.getName(), started(open));
        assertEquals("13", open.getStringExtra("PARENT_ID"));

        server.store.byId(server.store.influencers, "14").put("featured", "1");
        // Dragging down from the top is a pull to refresh; the featured grid must reload to 4 with
        // influencer 14 now featured, and the spinner must stop.
        drag(home.refreshLayout, 200, 20, 200, 700);
        waitFor(() -> home.featuredRecycler.getChildCount() == 4 && !home.refreshLayout.isRefreshing());
    }

    @Test
    public void followingTabListsFollowsRefreshesAndUnfollows() {
        // User 1 follows only influencer 13, so the tab lists one row.
        server.store.setFlag(server.store.follows, "1", "13", true);
        MainActivity a = open();
        click(a.followingLayout);
        FollowingFragment tab = (FollowingFragment) a.currentFragment;
        assertEquals("Following", a.titleText.getText().toString());
        waitFor(() -> tab.recyclerView.getChildCount() == 1);
        assertEquals("Stadium Talk", rowText(tab.recyclerView, 0, R.id.tvMagzineName));

        server.store.setFlag(server.store.follows, "1", "11", true);
        drag(tab.swipeRefresh, 200, 20, 200, 700);
        waitFor(() -> tab.recyclerView.getChildCount() == 2);
        // After the refresh the first row is influencer 11; unfollowing it sets its flag to "2"
        // and leaves 13 at "1".
        clickRow(tab.recyclerView, 0, R.id.ivFollowUnfollow);
        waitFor(() -> tab.followings.size() == 1);
        assertEquals("2", server.store.flag(server.store.follows, "1", "11"));
        assertEquals("1", server.store.flag(server.store.follows, "1", "13"));
    }

    @Test
    public void bookmarksTabListsPagesAndSwipeOpensTheArticle() {
        addArticles(25);
        // All 32 articles are bookmarked except 101, which leaves 31 bookmarks: 20 on the first
        // page and 11 on the second.
        for (Map<String, String> m : server.store.articles) server.store.setFlag(server.store.bookmarks, "1", m.get("id"), true);
        server.store.setFlag(server.store.bookmarks, "1", "101", false);
        MainActivity a = open();
        click(a.bookmarkLayout);
        BookmarkFragment tab = (BookmarkFragment) a.currentFragment;
        waitFor(() -> tab.bookmarks.size() == 20);
        assertEquals("Bookmarks", a.titleText.getText().toString());
        assertEquals("शहर में नया पार्क", rowText(tab.playerContainer, 0, R.id.tvArticleTitle));
        // A right-to-left swipe on the first bookmark opens `WebViewActivity` with that article's
        // `LINK`.
        drag(tab.playerContainer, 600, 300, 100, 300);
        Intent web = nextStarted();
        assertEquals(WebViewActivity.class.getName(), started(web));
        assertEquals("https://news.example/articles/107", web.getStringExtra("LINK"));

        // The next page's request fails once, as on a lost connection; the next scroll asks for it again.
        backendAt("http://127.0.0.1:1/admin/index.php/");
        // `pageNumber` staying at 1 means no next-page request has gone out yet.
        for (int k = 0; k < 40 && tab.pageNumber == 1; k++) drag(tab.playerContainer, 300, 600, 300, 100);
        waitFor(() -> "Something Went Wrong, Try Again".equals(ShadowToast.getTextOfLatestToast()));
        backendAt(server.baseUrl());
        pageOn(tab.playerContainer, () -> tab.bookmarks.size() == 31);
    }

    @Test
    public void offlineScrollAtTheEndSkipsNoPageAndRefreshedFollowingsPageOn() {
        // Adds 25 copies of influencer 13 with ids 600 to 624, all followed, which gives a first
        // page of 20 and a second of 5.
        for (int k = 0; k < 25; k++) {
            Map<String, String> m = new LinkedHashMap<>(server.store.byId(server.store.influencers, "13"));
            m.put("id", String.valueOf(600 + k));
            server.store.influencers.add(m);
            server.store.setFlag(server.store.follows, "1", m.get("id"), true);
        }
        MainActivity a = open();
        click(a.followingLayout);
        FollowingFragment tab = (FollowingFragment) a.currentFragment;
        waitFor(() -> tab.followings.size() == 20);
        // Reaching the end while offline must not advance the page: once back online exactly the
        // missing 5 arrive, for a total of 25.
        offlineToTheEnd(tab.recyclerView);
        pageOn(tab.recyclerView, () -> tab.followings.size() == 25);
        // Scrolls back to the top, at most 10 drags, so the pull gesture refreshes; the refresh
        // resets to 20 and paging must again reach 25.
        for (int k = 0; k < 10 && tab.recyclerView.canScrollVertically(-1); k++) drag(tab.recyclerView, 300, 100, 300, 600);
        drag(tab.swipeRefresh, 200, 20, 200, 700);
        waitFor(() -> tab.followings.size() == 20);
        pageOn(tab.recyclerView, () -> tab.followings.size() == 25);

        addArticles(25);
        // Category 11's list pages from 20 to 27 after the offline attempt.
        ArticlesByCategoryActivity c = Robolectric.buildActivity(ArticlesByCategoryActivity.class, new Intent().putExtra("PARENT_ID", "11")).setup().get();
        waitFor(() -> c.articles.size() == 20);
        offlineToTheEnd(c.container);
        pageOn(c.container, () -> c.articles.size() == 27);
    }

    /** Points the app's client at url; a closed port fails each request as a lost connection does. */
    static void backendAt(String url) {
        // The app's client is built from this property; the cached retrofit and client builder are
        // cleared so they are not reused with the old URL.
        System.setProperty("backend.url", url);
        NetworkApplication.retrofit = null;
        NetworkApplication.httpClientBuilder = new OkHttpClient.Builder();
    }

    /** Scrolls down with the device offline until the list's end says so, then brings the network back. */
    static void offlineToTheEnd(View list) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so the same object can be restored afterwards.
        NetworkInfo net = cm.getActiveNetworkInfo();
        // A null active network makes the device look offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        // Resetting the toasts stops an earlier "Check Internet Connection" toast from ending the
        // loop at once.
        ShadowToast.reset();
        for (int k = 0; k < 40 && !"Check Internet Connection".equals(ShadowToast.getTextOfLatestToast()); k++) drag(list, 300, 600, 300, 100);
        assertEquals("Check Internet Connection", ShadowToast.getTextOfLatestToast());
        shadowOf(cm).setActiveNetworkInfo(net);
    }

    /** One drag back up, then down again until the next page has arrived. */
    static void pageOn(View list, BooleanSupplier paged) {
        // One drag up moves away from the end, so the following drags reach the end anew and can
        // ask for the next page again.
        drag(list, 300, 100, 300, 600);
        for (int k = 0; k < 40 && !paged.getAsBoolean(); k++) drag(list, 300, 600, 300, 100);
        waitFor(paged);
    }

    @Test
    public void suggestionsTabShowsCategoryTabsAndFollowingRemovesTheInfluencer() {
        MainActivity a = open();
        click(a.suggestionLayout);
        InfluencerFragment tab = (InfluencerFragment) a.currentFragment;
        // The suggestions tab shows 2 influencers and 5 category tabs; the second category narrows
        // the list to one, and following it removes it and sets its follow flag to "1".
        waitFor(() -> tab.influencerRecycler.getChildCount() == 2);
        assertEquals(5, tab.categoryRecycler.getChildCount());
        assertEquals("Daily Brief", rowText(tab.influencerRecycler, 0, R.id.tvMagzineName));
        click(tab.categoryRecycler.getChildAt(1));
        waitFor(() -> tab.influencerRecycler.getChildCount() == 1);
        assertEquals("Stadium Talk", rowText(tab.influencerRecycler, 0, R.id.tvMagzineName));
        clickRow(tab.influencerRecycler, 0, R.id.rlFollow);
        waitFor(() -> tab.influencers.isEmpty());
        assertEquals("1", server.store.flag(server.store.follows, "1", "13"));
    }

    @Test
    public void versionCheckToolbarIconsLogoutResultAndDoubleBack() {
        // The backend's android version 1.1 is newer than the stored 1.0, so the update dialog
        // shows; "Yes" opens the store listing and closes the dialog.
        server.store.version.put("android", "1.1");
        MainActivity a = open();
        waitFor(() -> updateDialog() != null);
        click(updateDialog().findViewById(R.id.tvYes));
        assertEquals("market://details?id=com.pocket.news", nextStarted().getDataString());
        assertNull(updateDialog());

        click(a.profileImage);
        assertEquals(ProfileActivity.class.getName(), started(shadowOf(a).peekNextStartedActivityForResult().intent));
        // The profile screen is started for a result with request code 1, which `receiveResult`
        // later answers.
        assertEquals(1, shadowOf(a).getNextStartedActivityForResult().requestCode);
        click(a.notificationIcon);
        assertEquals(NotificationActivity.class.getName(), started(nextStarted()));

        // After a 3 s pause the second back press starts the count anew and does not finish; the
        // third, given at once, finishes the activity.
        a.onBackPressed();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        a.onBackPressed();
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());

        MainActivity b = open();
        // A profile result with `logout` "1" opens sign-in, finishes the activity and clears the
        // stored `id`.
        shadowOf(b).receiveResult(new Intent(b, ProfileActivity.class), Activity.RESULT_OK, new Intent().putExtra("logout", "1"));
        assertEquals(SigninActivity.class.getName(), started(nextStarted()));
        assertTrue(b.isFinishing());
        assertEquals("", SessionPrefs.getInstance(b).getString("id"));
    }

    @Test
    public void bookmarksOfAnotherTypeOrWithoutVideoShowAndSuggestionsDropAStalePicture() {
        // Article 101 gets file type 3 and article 102 has no image, yet both bookmarks must still
        // be listed.
        server.store.byId(server.store.articles, "101").put("file_type", "3");
        server.store.byId(server.store.articles, "102").put("article_image", null);
        server.store.setFlag(server.store.bookmarks, "1", "101", true);
        server.store.setFlag(server.store.bookmarks, "1", "102", true);
        server.store.byId(server.store.influencers, "12").put("image", null);
        MainActivity a = open();
        click(a.bookmarkLayout);
        BookmarkFragment bookmarks = (BookmarkFragment) a.currentFragment;
        waitFor(() -> bookmarks.bookmarks.size() == 2);
        assertEquals("Morning headlines in a minute", rowText(bookmarks.playerContainer, 0, R.id.tvArticleTitle));
        assertEquals("City council approves new park", rowText(bookmarks.playerContainer, 1, R.id.tvArticleTitle));

        click(a.suggestionLayout);
        InfluencerFragment tab = (InfluencerFragment) a.currentFragment;
        // The wait lasts until row 0 shows a loaded bitmap; after it is followed, "World Desk",
        // which has no image, moves into row 0 and must not keep that bitmap.
        waitFor(() -> tab.influencerRecycler.getChildCount() == 2 && picture(tab, 0) instanceof android.graphics.drawable.BitmapDrawable);
        clickRow(tab.influencerRecycler, 0, R.id.rlFollow);
        waitFor(() -> tab.influencers.size() == 1);
        assertEquals("World Desk", rowText(tab.influencerRecycler, 0, R.id.tvMagzineName));
        assertFalse(picture(tab, 0) instanceof android.graphics.drawable.BitmapDrawable);
    }

    static android.graphics.drawable.Drawable picture(InfluencerFragment tab, int row) {
        // Reads the drawable of the row's `ivArticleImage`; the row index counts attached
        // children.
        return ((android.widget.ImageView) tab.influencerRecycler.getChildAt(row).findViewById(R.id.ivArticleImage)).getDrawable();
    }
}
