package app.testing;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.support.v7.widget.RecyclerView;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.prefs.SessionPrefs;
import com.app.pocketnews.Activity.*;

public class ArticleJobsTest extends AppTest {
    void login() {
        SessionPrefs.instance = null;
        SessionPrefs p = SessionPrefs.getInstance(org.robolectric.RuntimeEnvironment.getApplication());
        p.editor.putString("id", "1").putString("created", "2024-01-01 10:00:00").putString("followed_category", "1,2").commit();
    }

    @Test public void byCategory() {
        login();
        Intent i = new Intent().putExtra("PARENT_ID", "11");
        ArticlesByCategoryActivity a = Robolectric.buildActivity(ArticlesByCategoryActivity.class, i).setup().get();
        waitFor(() -> a.articles.size() > 0);
        System.out.println("articles " + a.articles.size() + " child " + a.container.getChildCount());
        a.onStart(0, a.articles.get(0).getId(), "1");
        waitFor(() -> "1".equals(a.articles.get(0).getMyLike()));
        System.out.println("like " + a.articles.get(0).getTotalLike());
        a.onComplete(0, a.articles.get(0).getInfluencerId(), "1");
        waitFor(() -> "1".equals(a.articles.get(0).getMyInfluencerFollow()));
        a.onError(0, a.articles.get(0).getId(), "1");
        waitFor(() -> "1".equals(a.articles.get(0).getMyBookmark()));
        a.onProgress(0, a.articles.get(0).getId(), "1");
        waitFor(() -> true); shadowOf(android.os.Looper.getMainLooper()).idle();
        System.out.println("share next " + nextStarted() + " shares " + server.store().shares);
        swipe(a.container, 400, 100);
        Intent w = nextStarted();
        System.out.println("next " + w + " " + (w == null ? "" : w.getStringExtra("LINK")));
        swipe(a.container, 100, 400);
        System.out.println("finishing " + a.isFinishing());
        Intent e = new Intent().putExtra("PARENT_ID", "999");
        ArticlesByCategoryActivity b = Robolectric.buildActivity(ArticlesByCategoryActivity.class, e).setup().get();
        waitFor(() -> b.noDataImage.getVisibility() == View.VISIBLE);
        System.out.println("toast " + ShadowToast.getTextOfLatestToast());
    }

    static void swipe(View v, float x1, float x2) {
        long t = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, 0, x1, 300, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, 2, (x1 + x2) / 2, 300, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 40, 1, x2, 300, 0));
    }

    @Test public void paging() {
        login();
        for (int k = 0; k < 25; k++) { java.util.Map<String,String> m = new java.util.LinkedHashMap<>(server.store().articles.get(0)); m.put("id", String.valueOf(500 + k)); m.put("influencer_id", "11"); m.put("created", "2023-01-01 00:00:" + (10 + k)); server.store().articles.add(m); }
        ArticlesByCategoryActivity a = Robolectric.buildActivity(ArticlesByCategoryActivity.class, new Intent().putExtra("PARENT_ID", "11")).setup().get();
        waitFor(() -> a.articles.size() > 0);
        System.out.println("page1 " + a.articles.size() + " lm " + a.layoutManager.e() + "/" + a.layoutManager.j() + "/" + a.layoutManager.G());
        for (int k = 0; k < 30 && a.articles.size() <= 20; k++) { a.container.scrollBy(0, 2000); waitFor(() -> true); }
        waitFor(() -> a.articles.size() > 20);
        System.out.println("page2 " + a.articles.size() + " page " + a.page + " loading " + a.loading);
        a.container.scrollBy(0, 200000); shadowOf(android.os.Looper.getMainLooper()).idle();
        System.out.println("first " + a.layoutManager.G() + " loaded " + a.loadedCount);
    }

    @Test public void single() {
        login();
        SingleArticleActivity a = Robolectric.buildActivity(SingleArticleActivity.class, new Intent().putExtra("ARTICLE_ID", "103")).setup().get();
        waitFor(() -> a.articles.size() > 0);
        System.out.println("single " + a.articles.get(0).getId() + " " + a.playerContainer.getChildCount());
        a.onStart(0, "103", "1");
        waitFor(() -> "1".equals(a.articles.get(0).getMyLike()));
        SingleArticleActivity b = Robolectric.buildActivity(SingleArticleActivity.class, new Intent().putExtra("ARTICLE_ID", "999")).setup().get();
        waitFor(() -> b.noDataImage.getVisibility() == View.VISIBLE);
        System.out.println("toast " + ShadowToast.getTextOfLatestToast());
    }

    @Test public void notifications() {
        login();
        SessionPrefs.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).editor.putInt("notification_count", 3).putString("created", "").commit();
        long t = 1714550700L; for (java.util.Map<String,String> n : server.store().notifications) n.put("created", String.valueOf(t++));
        NotificationActivity a = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        waitFor(() -> a.notifications.size() > 0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        System.out.println("notes " + a.notifications.size() + " rows " + a.recyclerView.getChildCount());
        a.recyclerView.getChildAt(0).findViewById(com.pocket.news.R.id.ll_notification).performClick();
        System.out.println("next " + nextStarted() + " count " + SessionPrefs.getInstance(a).prefs.getInt("notification_count", -1));
        for (int k = 0; k < a.notifications.size(); k++) { a.recyclerView.getChildAt(k).findViewById(com.pocket.news.R.id.ll_notification).performClick(); Intent n = nextStarted(); System.out.println(a.notifications.get(k).getTaskFor() + " -> " + n + " " + (n == null ? "" : n.getExtras().keySet() + " " + n.getStringExtra("ARTICLE_ID") + n.getStringExtra("PARENT_ID"))); }
    }

    @Test public void categories() {
        login();
        CategoryActivity a = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        waitFor(() -> a.categories.size() > 0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        System.out.println("cats " + a.categories.size() + " rows " + a.categoryList.getChildCount());
        for (int k = 0; k < a.categories.size(); k++) System.out.println(a.categories.get(k).getId() + " " + a.categories.get(k).getFollowing());
        a.categoryList.getChildAt(2).findViewById(com.pocket.news.R.id.rl_follow).performClick();
        a.doneButtonLayout.performClick();
        waitFor(() -> server.store().users.get("1").get("followed_category").split(",").length == 3);
        System.out.println("saved " + server.store().users.get("1").get("followed_category"));
    }

    @Test public void web() {
        WebViewActivity a = Robolectric.buildActivity(WebViewActivity.class, new Intent().putExtra("LINK", "https://news.example/a")).setup().get();
        System.out.println("url " + shadowOf(a.webView).getLastLoadedUrl());
        a.backButton.performClick();
        assertTrue(a.isFinishing());
    }
}
