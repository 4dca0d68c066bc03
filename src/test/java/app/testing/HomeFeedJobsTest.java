/*
 * Robolectric tests for the home post feed against a local BackendServer whose in-memory store
 * (server.store) the tests edit to shape each reply. open stores the language and tour flag in
 * SessionPrefs before HomeActivity is built, then waits until the adapter exists and the loading
 * dialog has closed, which marks the first page as handled. card scrolls the feed and returns the
 * bound holder at a position, and dialogWith and pickInDialog work the category dialogs by finding
 * the newest showing dialog that has an OK button. Tests check the posts list, stored preferences,
 * the server store and started Intents.
 */
package app.testing;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.article.feed.YoutubeVideoAdapter;
import app.dialogs.InfoDialog;
import app.prefs.SessionPrefs;

import backend.BackendServer;

import com.app.pocketnews.Activity.FeedbackActivity;
import com.app.pocketnews.Activity.GalleryActivity;
import com.app.pocketnews.Activity.MainActivity;
import com.app.pocketnews.Activity.SigninActivity;
import com.app.pocketnews.Activity.UserProfileActivity;
import com.app.pocketnews.HomeActivity;
import com.app.pocketnews.Models.Post;
import com.customgallery.galleryapp.GalleryMainActivity;
import com.pocket.news.R;

import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The post feed: list and paging, filters, language, version check, likes, guests, first-run tour and menu. */
public class HomeFeedJobsTest extends AppTest {

    /**
     * tour true marks the tour as already seen, so no overlay covers the feed; the first-run test
     * leaves it unset.
     */
    HomeActivity open(String language, boolean tour, boolean signedIn) {
        if (signedIn) signIn();
        SessionPrefs.getInstance(RuntimeEnvironment.getApplication()).editor.putString("language", language).putBoolean("tour", tour).commit();
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // A closed loading dialog means the first page reply has been applied.
        waitFor(() -> a.adapter != null && !a.loadingDialog.isShowing());
        return a;
    }

    static List<String> ids(HomeActivity a) {
        List<String> l = new ArrayList<>();
        for (Post p : a.posts) l.add(p.getId());
        return l;
    }

    /** The card at position, scrolled into view. */
    static YoutubeVideoAdapter.VideoPlayerHolder card(HomeActivity a, int position) {
        // Scrolling and idling make the card bound before its holder is looked up.
        a.playerContainer.scrollToPosition(position);
        shadowOf(getMainLooper()).idle();
        for (int i = 0; i < a.playerContainer.getChildCount(); i++) {
            RecyclerView.ViewHolder h = a.playerContainer.getChildViewHolder(a.playerContainer.getChildAt(i));
            // Compares adapter positions, because recycled children do not keep their index.
            if (h.getAdapterPosition() == position) return (YoutubeVideoAdapter.VideoPlayerHolder) h;
        }
        throw new AssertionError("no card at " + position);
    }

    /** The latest shown dialog that holds the view id. */
    static Dialog dialogWith(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Searches from the newest dialog, skipping closed ones and those without the id, such as
        // a date picker.
        for (int i = shown.size() - 1; i >= 0; i--) if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) return shown.get(i);
        return null;
    }

    static String alertTitle() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // Returns null when no alert is showing, so assertNull checks that the alert closed.
        return d != null && d.isShowing() ? String.valueOf(shadowOf(d).getTitle()) : null;
    }

    /**
     * row indexes the list's children from the top, e.g. 0 All, 1 News, 2 Sports in the category
     * dialog.
     */
    static void pickInDialog(int row) {
        Dialog d = dialogWith(R.id.dialogButtonOK);
        RecyclerView list = d.findViewById(R.id.recyclerView);
        click(list.getChildAt(row).findViewById(R.id.categoryRB));
        click(d.findViewById(R.id.dialogButtonOK));
    }

    void addPosts(int n) {
        for (int i = 0; i < n; i++) {
            // Each copy of post 201 keeps its type and category and changes only id and time.
            Map<String, String> p = new LinkedHashMap<>(server.store.byId(server.store.posts, "201"));
            p.put("id", String.valueOf(300 + i));
            // Day 28 - i, so post 300 is the newest added and post 319 the oldest.
            p.put("published", String.format("2024-04-%02d 09:00:00", 28 - i));
            server.store.posts.add(p);
        }
    }

    @Test
    public void feedShowsEachTypePagesReloadsAndShowsReloadOnFailure() {
        // Twenty added posts plus the six seed posts make 26, more than the first page of 20.
        addPosts(20);
        HomeActivity a = open("e", true, true);
        assertEquals(20, a.posts.size());
        // The seed posts are newer than the added ones, so they lead the list.
        assertEquals(List.of("206", "205", "204", "203", "202", "201"), ids(a).subList(0, 6));
        // The view expected visible for each post type 0 to 5, indexed by type.
        int[] shows = {R.id.imageView, R.id.youtubeRL, R.id.webViewLayout, R.id.imageView, R.id.player, R.id.relativeLayout_over_exoplayer_thumbnail};
        for (int pos = 0; pos < 6; pos++) {
            Post p = a.posts.get(pos);
            YoutubeVideoAdapter.VideoPlayerHolder h = card(a, pos);
            assertEquals(p.getTotalLike() + " Likes", h.likesText.getText().toString());
            assertEquals("type " + p.getType(), View.VISIBLE, h.itemView.findViewById(shows[p.getType()]).getVisibility());
            // Only types 0 and 3 keep the plain image view.
            if (p.getType() != 0 && p.getType() != 3) assertEquals(View.GONE, h.imageView.getVisibility());
        }
        // Scrolling to the end loads the second page.
        a.playerContainer.scrollToPosition(0);
        waitFor(() -> {
            // Keeps scrolling until the second page brings the total to 26.
            a.playerContainer.scrollBy(0, 5000);
            return a.posts.size() == 26 && !a.loadingDialog.isShowing();
        });
        // The last post is 319, the oldest one added.
        assertEquals("319", a.posts.get(25).getId());
        // Home loads the first page again, with what the server now holds.
        addPosts(1);
        // Post 300 is moved to the newest time, so the reload must start with it.
        server.store.byId(server.store.posts, "300").put("published", "2024-06-01 09:00:00");
        click(a.findViewById(R.id.ivHome));
        waitFor(() -> a.posts.size() == 20 && a.posts.get(0).getId().equals("300"));
        // A failed load shows the reload view; its button loads again.
        int port = URI.create(server.baseUrl()).getPort();
        server.stop();
        click(a.findViewById(R.id.ivHome));
        waitFor(() -> a.refreshContainer.getVisibility() == View.VISIBLE);
        server = BackendServer.start(port); // a fresh store: the seed's six posts
        click(a.refreshContainer);
        waitFor(() -> a.refreshContainer.getVisibility() == View.GONE && a.posts.size() == 6);
    }

    @Test
    public void filtersSetCategorySubCategoryAndDate() {
        HomeActivity a = open("e", true, true);
        SessionPrefs prefs = SessionPrefs.getInstance(a);
        // Both icons stay hidden until a category is chosen.
        assertEquals(View.GONE, a.findViewById(R.id.ivCalendar).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ivSubCategory).getVisibility());
        click(a.findViewById(R.id.ivCategory));
        waitFor(() -> dialogWith(R.id.dialogButtonOK) != null);
        RecyclerView list = dialogWith(R.id.dialogButtonOK).findViewById(R.id.recyclerView);
        assertEquals(4, list.getAdapter().getItemCount()); // All, News, Sports, Technology
        // Sports narrows the feed to posts 206, 204 and 202.
        pickInDialog(2);
        waitFor(() -> ids(a).equals(List.of("206", "204", "202")));
        assertEquals("2", prefs.getCatId());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ivCalendar).getVisibility());
        click(a.findViewById(R.id.ivSubCategory));
        waitFor(() -> dialogWith(R.id.dialogButtonOK) != null);
        // Cricket is sub-category "4", which keeps 206 and 202.
        pickInDialog(1); // Cricket
        waitFor(() -> ids(a).equals(List.of("206", "202")));
        assertEquals("4", prefs.getSubCatId());
        click(a.findViewById(R.id.ivCalendar));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month 4 appears as 05 in selectedDate.
        picker.updateDate(2024, 4, 2);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> ids(a).equals(List.of("202")));
        assertEquals("2024-05-02", a.selectedDate);
        click(a.findViewById(R.id.ivCategory));
        waitFor(() -> dialogWith(R.id.dialogButtonOK) != null);
        // All resets both ids to "0" and hides the sub-category icon.
        pickInDialog(0); // All
        waitFor(() -> a.posts.size() == 6);
        assertEquals("0", prefs.getCatId());
        assertEquals("0", prefs.getSubCatId());
        assertEquals(View.GONE, a.findViewById(R.id.ivSubCategory).getVisibility());
    }

    @Test
    public void languageStoresSetsLocaleAndReloads() {
        HomeActivity a = open("e", true, true);
        shadowOf(a).clickMenuItem(R.id.action_language);
        // Item 1 selects "h"; the server holds two posts in that language.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // The reload runs after a short delay, so the looper is advanced first.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        waitFor(() -> ids(a).equals(List.of("208", "207")));
        assertEquals("h", SessionPrefs.getInstance(a).getLanguage());
        assertEquals("hi", a.getResources().getConfiguration().getLocales().get(0).getLanguage());
        shadowOf(a).clickMenuItem(R.id.action_language);
        // Item 0 switches back to "e", restoring the six posts and an English locale.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        waitFor(() -> a.posts.size() == 6);
        assertEquals("e", SessionPrefs.getInstance(a).getLanguage());
        assertEquals("en", Locale.getDefault().getLanguage());
    }

    @Test
    public void newerServerVersionOffersUpdate() throws Exception {
        // The installed versionName is stored so the server's equal version raises no prompt.
        String version = RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), 0).versionName;
        SessionPrefs.getInstance(RuntimeEnvironment.getApplication()).editor.putString("version", version).commit();
        open("e", true, true);
        long t = System.currentTimeMillis() + 500;
        // Waits half a second so a late dialog would have had time to appear.
        waitFor(() -> System.currentTimeMillis() > t);
        assertNull("same version: no dialog", dialogWith(R.id.tvYes));
        // A higher server version triggers the update dialog on the next open.
        server.store.version.put("android", "9.0");
        open("e", true, true);
        waitFor(() -> dialogWith(R.id.tvYes) != null);
        // No only closes the dialog; reopening shows it again.
        click(dialogWith(R.id.tvYes).findViewById(R.id.tvNo));
        assertNull(dialogWith(R.id.tvYes));
        HomeActivity a = open("e", true, true);
        waitFor(() -> dialogWith(R.id.tvYes) != null);
        assertEquals("Update App", ((TextView) dialogWith(R.id.tvYes).findViewById(R.id.tvTitle)).getText().toString());
        // Yes starts a view Intent for this app's store page and closes the dialog.
        click(dialogWith(R.id.tvYes).findViewById(R.id.tvYes));
        Intent store = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + a.getPackageName(), store.getDataString());
        assertNull(dialogWith(R.id.tvYes));
    }

    @Test
    public void likeAndUnlike() {
        HomeActivity a = open("e", true, true);
        Map<String, String> post = server.store.byId(server.store.posts, "206");
        // Card 0 is post 206; a like raises its count by one on both screen and server, and a
        // second tap takes it back.
        click(card(a, 0).likeLayout);
        waitFor(() -> card(a, 0).likesText.getText().toString().equals("5 Likes"));
        assertEquals(R.mipmap.like_active, shadowOf(card(a, 0).likeIcon.getDrawable()).getCreatedFromResId());
        assertEquals("5", post.get("total_like"));
        assertEquals("1", server.store.flag(server.store.likes, "1", "206"));
        click(card(a, 0).likeLayout);
        waitFor(() -> card(a, 0).likesText.getText().toString().equals("4 Likes"));
        assertEquals(R.mipmap.like_default, shadowOf(card(a, 0).likeIcon.getDrawable()).getCreatedFromResId());
        assertEquals("4", post.get("total_like"));
    }

    @Test
    public void guestIsAskedToSignIn() {
        HomeActivity a = open("e", true, false);
        assertEquals(6, a.posts.size());
        YoutubeVideoAdapter.VideoPlayerHolder h = card(a, 3);
        // Like, share, download and library on a card each ask a guest to sign in, and Cancel
        // closes the prompt.
        for (View v : new View[] {h.likeLayout, h.shareLayout, h.downloadLayout, h.libraryLayout}) {
            click(v);
            assertEquals("Login Required", alertTitle());
            click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE));
            assertNull(alertTitle());
        }
        shadowOf(a).clickMenuItem(R.id.action_library);
        // Accepting the prompt from the menu starts sign-in and finishes the feed.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(SigninActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    /** Taps each step of the tour overlay; returns how many. */
    static int tapTour(HomeActivity a) {
        int taps = 0;
        while (true) {
            ViewGroup root = (ViewGroup) a.getWindow().getDecorView();
            View last = root.getChildAt(root.getChildCount() - 1);
            if (!(last instanceof FrameLayout) || !(((FrameLayout) last).getChildAt(0) instanceof TextView)) return taps;
            click(((FrameLayout) last).getChildAt(0));
            taps++;
        }
    }

    @Test
    public void firstRunTourThenLanguageThenNotAgain() {
        // No tour flag and no language are stored, so the first-run flow runs.
        signIn();
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> a.adapter != null && !a.posts.isEmpty());
        InfoDialog info = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof InfoDialog && d.isShowing()) info = (InfoDialog) d;
        assertNotNull("info dialog on first run", info);
        // Confirming the info dialog starts the tour.
        click(info.confirmButton);
        assertEquals(5, tapTour(a)); // like, save, share, then category and home
        assertTrue(SessionPrefs.getInstance(a).isTour());
        assertEquals("Select Language", alertTitle());
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("e", SessionPrefs.getInstance(a).getLanguage());
        // Choosing a language finishes the feed and restarts it with the Intent checked next.
        assertTrue(a.isFinishing());
        Intent restart = nextStarted();
        assertEquals(HomeActivity.class.getName(), restart.getComponent().getClassName());
        // Only dialogs shown after this count are checked, so the earlier first-run dialogs do not
        // count.
        int before = ShadowDialog.getShownDialogs().size();
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class, restart).setup().get();
        waitFor(() -> again.posts.size() == 6 && !again.loadingDialog.isShowing());
        // Binding a second card first, before checking that the restarted feed shows neither the
        // info dialog nor an alert.
        card(again, 1);
        for (Dialog d : ShadowDialog.getShownDialogs().subList(before, ShadowDialog.getShownDialogs().size()))
            assertFalse(d instanceof InfoDialog || d instanceof AlertDialog);
    }

    @Test
    public void menuOpensScreensSwitchesNotificationsLogsOutAndDoubleBackExits() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        HomeActivity a = open("e", true, true);
        Map<Integer, Class<?>> screens = new LinkedHashMap<>();
        screens.put(R.id.action_articles, MainActivity.class);
        screens.put(R.id.action_profile, UserProfileActivity.class);
        screens.put(R.id.action_feedback, FeedbackActivity.class);
        screens.put(R.id.action_saved_cards, GalleryActivity.class);
        screens.put(R.id.action_library, GalleryMainActivity.class);
        for (Map.Entry<Integer, Class<?>> e : screens.entrySet()) {
            // clickMenuItem returns true only when the item was handled.
            assertTrue(shadowOf(a).clickMenuItem(e.getKey()));
            shadowOf(getMainLooper()).idle();
            assertEquals(e.getValue().getName(), nextStarted().getComponent().getClassName());
        }
        // A fresh menu lets the test read the notification item's checked state.
        Menu menu = new RoboMenu(a);
        a.onCreateOptionsMenu(menu);
        assertTrue(menu.findItem(R.id.action_notification).isChecked());
        // Selecting the checked item turns show_notification off in the stored prefs.
        a.onOptionsItemSelected(menu.findItem(R.id.action_notification));
        assertFalse(SessionPrefs.getInstance(a).prefs.getBoolean("show_notification", true));
        a.onBackPressed();
        // Three seconds pass between the two backs, so the second counts as a new first back.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        a.onBackPressed();
        assertFalse("the second back came too late", a.isFinishing());
        // A back soon after the previous one finishes the feed.
        a.onBackPressed();
        assertTrue(a.isFinishing());
        shadowOf(a).clickMenuItem(R.id.action_logout);
        // Confirming logout clears the session and opens sign-in.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(SessionPrefs.getInstance(a).isLoggedIn());
        assertEquals(SigninActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
