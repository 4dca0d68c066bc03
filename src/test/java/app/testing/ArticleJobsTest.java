/*
 * End-to-end tests of the article screens against the local backend: category and single-article
 * lists, notifications, category following, the web page, other file types, checkbox state while
 * scrolling, and a failing video card. Each test signs in as seeded user 1 where needed, opens an
 * activity with Robolectric, waits on its fields or rows while replies arrive, and then checks
 * both the screen and the server store. actOnFirstRow is shared by the two list screens and
 * expects each like or follow to raise its count by exactly one.
 */
package app.testing;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import app.article.feed.YoutubeVideoAdapter.VideoPlayerHolder;
import app.feed.CategoryFragment;
import app.prefs.SessionPrefs;

import com.app.pocketnews.Activity.ArticlesByCategoryActivity;
import com.app.pocketnews.Activity.CategoryActivity;
import com.app.pocketnews.Activity.NotificationActivity;
import com.app.pocketnews.Activity.SigninActivity;
import com.app.pocketnews.Activity.SingleArticleActivity;
import com.app.pocketnews.Activity.WebViewActivity;
import com.app.pocketnews.HomeActivity;
import com.pocket.news.R;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ArticleJobsTest extends AppTest {

    /**
     * setup drives the activity through create, start and resume, so its request has already been
     * sent when it returns.
     */
    static <T extends Activity> T open(Class<T> type, String key, String value) {
        return Robolectric.buildActivity(type, new Intent().putExtra(key, value)).setup().get();
    }

    /** Like, bookmark, follow and share on the first row of a list; the server and the row change. */
    void actOnFirstRow(View list, String articleId, String influencerId) {
        // The map is the store's live entry, so it shows the server's change after the like.
        Map<String, String> article = server.store.byId(server.store.articles, articleId);
        // Expected values are taken before any click: a total_like of "5" makes the target "6".
        String likes = String.valueOf(Integer.parseInt(article.get("total_like")) + 1);
        String followers = String.valueOf(Integer.parseInt(server.store.byId(server.store.influencers, influencerId).get("total_follower")) + 1);
        clickRow(list, 0, R.id.layoutLike);
        // The row is waited on first, and then the store must hold the same count, so screen and
        // server agree.
        waitFor(() -> likes.equals(rowText(list, 0, R.id.tvLikeCount)));
        assertEquals(likes, article.get("total_like"));
        clickRow(list, 0, R.id.layoutBookmark);
        waitFor(() -> "1".equals(server.store.flag(server.store.bookmarks, "1", articleId)));
        clickRow(list, 0, R.id.ivFollowArticle);
        waitFor(() -> followers.equals(rowText(list, 0, R.id.tvFollowingCount)));
        assertEquals("1", server.store.flag(server.store.follows, "1", influencerId));
        clickRow(list, 0, R.id.layoutShare);
        waitFor(() -> "1".equals(server.store.flag(server.store.shares, "1", articleId)));
        // Only the share started an activity here; the chooser must wrap a text that contains the
        // app's share address.
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains("https://pocketnews.example/"));
    }

    @Test
    public void categoryArticlesLoadPageActSwipeAndShowEmpty() {
        signIn();
        installShareTarget();
        // Twenty-five extra articles plus the two seeded ones for influencer 11: a first page of
        // 20 and then 7 more, 27 in all.
        addArticles(25);
        ArticlesByCategoryActivity a = open(ArticlesByCategoryActivity.class, "PARENT_ID", "11");
        waitFor(() -> a.articles.size() == 20);
        assertEquals("Morning headlines in a minute", rowText(a.container, 0, R.id.tvArticleTitle));
        actOnFirstRow(a.container, "102", "11");

        // Up to 40 upward drags, stopping as soon as more than 20 articles are loaded, which means
        // the second page was requested.
        for (int k = 0; k < 40 && a.articles.size() <= 20; k++) drag(a.container, 300, 600, 300, 100);
        waitFor(() -> a.articles.size() == 27);
        // A leftward drag (x 600 to 100) must open the web view on the first visible article's
        // link, and the screen stays open.
        drag(a.container, 600, 300, 100, 300);
        Intent web = nextStarted();
        assertEquals(WebViewActivity.class.getName(), started(web));
        assertEquals(a.articles.get(a.layoutManager.findFirstVisibleItemPosition()).getTpUrl(), web.getStringExtra("LINK"));
        assertFalse(a.isFinishing());
        // A rightward drag closes the screen.
        drag(a.container, 100, 300, 600, 300);
        assertTrue(a.isFinishing());

        // With all of influencer 14's articles removed, the reply is empty and the screen shows
        // its empty image and toast.
        server.store.articles.removeIf(m -> m.get("influencer_id").equals("14"));
        ArticlesByCategoryActivity empty = open(ArticlesByCategoryActivity.class, "PARENT_ID", "14");
        waitFor(() -> empty.noDataImage.getVisibility() == View.VISIBLE);
        assertEquals("No Article Found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void singleArticleLoadsActsAndUnknownIdShowsEmpty() {
        signIn();
        installShareTarget();
        SingleArticleActivity s = open(SingleArticleActivity.class, "ARTICLE_ID", "103");
        waitFor(() -> !s.articles.isEmpty());
        assertEquals("Rain expected across the coast", rowText(s.playerContainer, 0, R.id.tvArticleTitle));
        actOnFirstRow(s.playerContainer, "103", "12");

        // An id the store lacks gives the "Invalid article" toast and the empty image.
        SingleArticleActivity unknown = open(SingleArticleActivity.class, "ARTICLE_ID", "999");
        waitFor(() -> unknown.noDataImage.getVisibility() == View.VISIBLE);
        assertEquals("Invalid article", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void notificationsListResetTheCountAndOpenTheirTarget() {
        // The count is set to 2 before opening, so a 0 afterwards shows the screen reset it; the
        // -1 default would reveal a missing key.
        signIn().editor.putInt("notification_count", 2).commit();
        NotificationActivity n = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        waitFor(() -> n.recyclerView.getChildCount() == 3);
        assertEquals(0, SessionPrefs.getInstance(n).prefs.getInt("notification_count", -1));
        assertEquals("Welcome", rowText(n.recyclerView, 0, R.id.tvTitle));
        assertEquals("May 01", rowText(n.recyclerView, 2, R.id.tvDate));
        // Row 1 leads to influencer 13's article list and row 2 to article 101.
        clickRow(n.recyclerView, 1, R.id.ll_notification);
        Intent byInfluencer = nextStarted();
        assertEquals(ArticlesByCategoryActivity.class.getName(), started(byInfluencer));
        assertEquals("13", byInfluencer.getStringExtra("PARENT_ID"));
        clickRow(n.recyclerView, 2, R.id.ll_notification);
        Intent single = nextStarted();
        assertEquals(SingleArticleActivity.class.getName(), started(single));
        assertEquals("101", single.getStringExtra("ARTICLE_ID"));
    }

    @Test
    public void categoriesShowFollowedNeedThreeSaveAndDoneWithoutChangeCloses() {
        signIn();
        CategoryActivity c = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        waitFor(() -> c.categoryList.getChildCount() == 5);
        assertEquals("Interested", rowText(c.categoryList, 1, R.id.tvFollow));
        assertEquals("Interest", rowText(c.categoryList, 2, R.id.tvFollow));
        // Tapping the followed row 1 unfollows it, so Done is refused with fewer than three.
        clickRow(c.categoryList, 1, R.id.rl_follow);
        click(c.doneButtonLayout);
        assertEquals("Please select at least 3 category", ShadowToast.getTextOfLatestToast());
        // Re-following row 1 and adding row 2 gives three, saved as "1,2,3" both locally and on
        // the server, and confirmed by a dialog.
        clickRow(c.categoryList, 1, R.id.rl_follow);
        clickRow(c.categoryList, 2, R.id.rl_follow);
        click(c.doneButtonLayout);
        waitFor(() -> "1,2,3".equals(SessionPrefs.getInstance(c).getString("followed_category")));
        assertEquals("1,2,3", server.store.users.get("1").get("followed_category"));
        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Your category preferences has been updated", shadowOf(done).getMessage().toString());
        click(done.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(c.isFinishing());

        // The second open starts from the saved "1,2,3", so Done without a change closes at once.
        CategoryActivity unchanged = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        waitFor(() -> unchanged.categoryList.getChildCount() == 5);
        click(unchanged.doneButtonLayout);
        assertTrue(unchanged.isFinishing());
    }

    @Test
    public void webPageLoadsTheLinkShowsProgressUntilDoneAndBackCloses() {
        String link = "https://news.example/articles/101";
        WebViewActivity w = open(WebViewActivity.class, "LINK", link);
        assertEquals(link, shadowOf(w.webView).getLastLoadedUrl());
        // The page engine's calls as the page loads.
        shadowOf(w.webView).getWebViewClient().onPageStarted(w.webView, link, null);
        shadowOf(w.webView).getWebChromeClient().onProgressChanged(w.webView, 30);
        assertEquals(View.VISIBLE, w.progressBar.getVisibility());
        assertEquals(View.GONE, w.webView.getVisibility());
        assertEquals(30, w.pageProgressBar.getProgress());
        shadowOf(w.webView).getWebViewClient().onPageFinished(w.webView, link);
        assertEquals(View.GONE, w.progressBar.getVisibility());
        assertEquals(View.VISIBLE, w.webView.getVisibility());
        click(w.backButton);
        assertTrue(w.isFinishing());
    }

    @Test
    public void articlesOfAnotherFileTypeAndVideosWithoutLinkShowAsRows() {
        signIn();
        // Article 101 gets file type "3" and 102 a null image; both must still render as ordinary
        // rows, in the single view and in influencer 11's list.
        server.store.byId(server.store.articles, "101").put("file_type", "3");
        server.store.byId(server.store.articles, "102").put("article_image", null);
        SingleArticleActivity s = open(SingleArticleActivity.class, "ARTICLE_ID", "101");
        waitFor(() -> !s.articles.isEmpty());
        assertEquals("City council approves new park", rowText(s.playerContainer, 0, R.id.tvArticleTitle));
        SingleArticleActivity v = open(SingleArticleActivity.class, "ARTICLE_ID", "102");
        waitFor(() -> !v.articles.isEmpty());
        assertEquals("Morning headlines in a minute", rowText(v.playerContainer, 0, R.id.tvArticleTitle));
        ArticlesByCategoryActivity a = open(ArticlesByCategoryActivity.class, "PARENT_ID", "11");
        waitFor(() -> a.articles.size() == 2);
        assertEquals("Morning headlines in a minute", rowText(a.container, 0, R.id.tvArticleTitle));
        assertEquals("City council approves new park", rowText(a.container, 1, R.id.tvArticleTitle));
    }

    /** A signed-in reader past the tour, on the post feed. */
    static HomeActivity home(SessionPrefs prefs) {
        // Language "e", a version and a finished tour are stored before HomeActivity is built;
        // waiting for the adapter means the feed has been handled.
        prefs.editor.putString("language", "e").putString("version", "1.0").putBoolean("tour", true).commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> home.adapter != null);
        return home;
    }

    static boolean checked(ViewGroup list, int row) {
        // row is a visible child index, so this reads whichever category is on screen there.
        return ((CheckBox) list.getChildAt(row).findViewById(R.id.categoryRB)).isChecked();
    }

    @Test
    public void categoryListsKeepTheirMarksWhenScrolled() {
        // Twenty more top-level categories, so the lists scroll.
        for (int k = 0; k < 20; k++)
            server.store.categories.add(new java.util.LinkedHashMap<>(Map.of("id", String.valueOf(30 + k), "name", "Extra " + k, "language", "e", "parent_id", "0", "is_cal_hide", "0")));
        // The twenty extra top-level categories make the dialog list long enough to scroll.
        HomeActivity home = home(signIn());
        click(home.findViewById(R.id.ivCategory));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonOK) != null);
        ViewGroup list = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        click(list.getChildAt(1).findViewById(R.id.categoryRB));
        click(list.getChildAt(2).findViewById(R.id.categoryRB));
        // After scrolling down, recycled rows must not carry the marks made on rows 1 and 2.
        for (int k = 0; k < 3; k++) drag(list, 100, 250, 100, 20);
        for (int row = 0; row < list.getChildCount(); row++) assertFalse(checked(list, row));
        // Back at the top, row 0 must be the "  All" entry, with its leading spaces, and only row
        // 2 shows checked.
        for (int k = 0; k < 6; k++) drag(list, 100, 20, 100, 250);
        assertEquals("  All", ((CheckBox) list.getChildAt(0).findViewById(R.id.categoryRB)).getText().toString());
        assertFalse(checked(list, 0) || checked(list, 1));
        assertTrue(checked(list, 2));

        SigninActivity a = Robolectric.buildActivity(SigninActivity.class).setup().get();
        a.replaceFragment(new CategoryFragment());
        shadowOf(getMainLooper()).idle();
        ViewGroup rv = a.findViewById(R.id.rvCategory);
        waitFor(() -> rv.getChildCount() >= 3);
        clickRow(rv, 0, R.id.rl_follow);
        assertEquals("Interested", rowText(rv, 0, R.id.tvFollow));
        // Scrolling away after following row 0 must move "News" off the first row and leave every
        // visible row reading "Interest", so the follow mark does not spill into recycled rows.
        for (int k = 0; k < 3; k++) drag(rv, 100, 400, 100, 20);
        assertFalse("News".equals(rowText(rv, 0, R.id.tvCategoryName)));
        for (int row = 0; row < rv.getChildCount(); row++) assertEquals("Interest", rowText(rv, row, R.id.tvFollow));
    }

    @Test
    public void vimeoCardWhoseAddressFailsIsPutBackAndTheUserTold() {
        // Post 206's image becomes an address whose player lookup the test expects to fail.
        server.store.byId(server.store.posts, "206").put("image", "https://vimeo.com/channels/staffpicks");
        HomeActivity home = home(signIn());
        int pos = 0;
        while (!home.posts.get(pos).getId().equals("206")) pos++;
        VideoPlayerHolder vimeo = HomeFeedJobsTest.card(home, pos);
        click(vimeo.exoPlayButton);
        // After the failed lookup the error toast appears, the loading bar hides and the play
        // overlay returns.
        waitFor(() -> "Something Went Wrong, Try Again".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, VideoPlayerHolder.getLoadingBar(vimeo).getVisibility());
        assertEquals(View.VISIBLE, vimeo.exoOverlay.getVisibility());
    }
}
