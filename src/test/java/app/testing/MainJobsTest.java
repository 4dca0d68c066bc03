package app.testing;
import android.view.View;
import android.widget.TextView;
import backend.BackendServer;
import com.app.pocketnews.Activity.MainActivity;
import app.prefs.SessionPrefs;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import static org.robolectric.Shadows.shadowOf;

public class MainJobsTest extends AppTest {

    void idle() throws Exception { for (int i = 0; i < 30; i++) { Thread.sleep(100); ShadowLooper.idleMainLooper(); } }

    @Test public void main() throws Exception {
        SessionPrefs p = SessionPrefs.getInstance(RuntimeEnvironment.getApplication());
        p.editor.putString("id", "1").putString("version", "1.0").putInt("notification_count", 3).commit();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        System.out.println("page=" + a.viewPager.getCurrentItem() + " bn=" + a.bottomNavLayout.getVisibility() + " badge=" + a.notificationText.getText());
        app.feed.CenterPageFragment c = (app.feed.CenterPageFragment) a.fragments.get(1);
        System.out.println("articles=" + c.articles.size() + " link=" + p.getString("link"));
        a.viewPager.setCurrentItem(2); idle();
        app.feed.WebViewFragment w = (app.feed.WebViewFragment) a.fragments.get(2);
        System.out.println("web url=" + w.url + " title=" + w.titleView.getText());
        a.viewPager.setCurrentItem(0); idle();
        System.out.println("bn=" + a.bottomNavLayout.getVisibility() + " current=" + a.j().a(com.pocket.news.R.id.container_navigation));
        app.feed.HomeFragment h = (app.feed.HomeFragment) a.j().a(com.pocket.news.R.id.container_navigation);
        System.out.println("featured=" + h.featuredList.size() + " mostviewed=" + h.mostViewedList.size() + " rvChildren=" + h.featuredRecycler.getChildCount());
        h.featuredRecycler.getChildAt(0).findViewById(com.pocket.news.R.id.articleLayout).performClick();
        System.out.println("featured click -> " + shadowOf(a).getNextStartedActivity());
        c.onError(0, c.articles.get(0).getId(), "1"); idle();
        c.onComplete(0, c.articles.get(0).getInfluencerId(), "1"); idle();
        c.onStart(0, c.articles.get(0).getId(), "1"); idle();
        System.out.println("bm=" + c.articles.get(0).getMyBookmark() + " follow=" + c.articles.get(0).getMyInfluencerFollow() + " like=" + c.articles.get(0).getMyLike()+"/"+c.articles.get(0).getTotalLike());
        a.followingLayout.performClick(); idle();
        app.feed.FollowingFragment f = (app.feed.FollowingFragment) a.currentFragment;
        System.out.println("title=" + a.titleText.getText() + " followings=" + f.followings.size());
        if (f.followings.size() > 0) { int n = f.followings.size(); f.onComplete(0, f.followings.get(0).getId(), "2"); idle(); System.out.println("unfollow " + n + " -> " + f.followings.size()); }
        a.bookmarkLayout.performClick(); idle();
        app.feed.BookmarkFragment b = (app.feed.BookmarkFragment) a.currentFragment;
        System.out.println("title=" + a.titleText.getText() + " bookmarks=" + b.bookmarks.size() + " children=" + b.playerContainer.getChildCount());
        if (b.bookmarks.size() > 0) { new app.feed.ViewArticleDialog(b, a).onPrimaryAction(); System.out.println("swipe -> " + shadowOf(a).getNextStartedActivity());
          b.onStart(0, b.bookmarks.get(0).getId(), "1"); idle(); System.out.println("bookmark like=" + b.bookmarks.get(0).getMyLike() + "/" + b.bookmarks.get(0).getTotalLike()); }
        a.suggestionLayout.performClick(); idle();
        app.feed.InfluencerFragment s = (app.feed.InfluencerFragment) a.currentFragment;
        System.out.println("title=" + a.titleText.getText() + " cats=" + s.categories.size() + " infl=" + s.influencers.size() + " tabs=" + s.categoryRecycler.getChildCount());
        if (s.categories.size() > 1) { s.categoryRecycler.getChildAt(1).performClick(); idle();
          System.out.println("selected=" + s.categoryAdapter.selectedTab + " infl=" + s.influencers.size() + " vis1=" + s.categories.get(1).getTabVisibility()); }
        a.sendBroadcast(new android.content.Intent(android.content.Intent.ACTION_MAIN));
        p.editor.putInt("notification_count", 5).commit();
        a.sendBroadcast(new android.content.Intent(android.content.Intent.ACTION_MAIN)); idle();
        System.out.println("badge=" + a.notificationText.getText());
    }
}
