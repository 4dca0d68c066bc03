/*
 * Robolectric tests for the saved-picture library, its image preview and the saved-cards screen.
 * Each test first saves pictures the way the feed does: it writes a real bitmap file through the
 * feed adapter and adds a matching poket_image row through cacheDb. openHome must run before save,
 * because save relies on home.adapter and home.cacheDb. The helpers drive the screens:
 * started/start take the next started Intent for a class and build that activity; lay forces a
 * 480x1600 layout so list rows exist; touch sends a down/up pair with looper time in between;
 * answer clicks a button on the newest AlertDialog. Assertions read fragment state such as
 * displayItems, files on disk and row counts.
 */
package app.testing;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import app.gallery.GalleryFile;
import app.gallery.GalleryFragment;
import app.imagepreview.ViewIds;

import com.app.pocketnews.Activity.ExoPlayerActivity;
import com.app.pocketnews.Activity.GalleryActivity;
import com.app.pocketnews.Activity.ImageViewerActivity;
import com.app.pocketnews.Activity.WebViewActivity;
import com.app.pocketnews.Activity.YoutubeDemoActivity;
import com.app.pocketnews.HomeActivity;
import com.customgallery.galleryapp.GalleryAct;
import com.customgallery.galleryapp.GalleryMainActivity;
import com.himangi.imagepreview.ImagePreviewActivity;
import com.pocket.news.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The library, the image preview and the saved cards, over cards saved as the feed saves them. */
public class GalleryJobsTest extends AppTest {
    /**
     * One day in milliseconds, used to spread saved files over today, yesterday and older days.
     */
    static final long DAY = 86_400_000L;
    HomeActivity home;
    /**
     * Today at 12 o'clock with the current minutes and seconds, so whole-DAY offsets land on
     * earlier calendar days and offsets of a few seconds stay within today.
     */
    long noon;

    /** A signed-in reader on the feed with storage granted; its first reply sets the feed list. */
    @Before
    public void openHome() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        // The language is stored before HomeActivity is built, so its first feed request already
        // uses it.
        signIn().editor.putString("language", "e").commit();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The adapter exists only after the first reply, and save() calls through it.
        waitFor(() -> home.adapter != null);
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 12);
        noon = c.getTimeInMillis();
    }

    /** A card saved as the feed saves it: the picture in its folder and its poket_image row. */
    File save(String cat, String sub, String id, String suffix, long time) throws Exception {
        // For example, save("1", "0", "201", ".jpg", t) gives "/SampleReader_Article_1_0_201.jpg".
        // For video cards the suffix also carries a bracketed value, which the play test shows
        // chooses the player.
        String name = "/SampleReader_Article_" + cat + "_" + sub + "_" + id + suffix;
        File file = home.adapter.getSaveFile(name);
        // A 4x4 bitmap is enough for a decodable image file.
        home.adapter.saveBitmap(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), file);
        // The library groups pictures by the file's time, as the date header check against
        // old.lastModified() shows, so the time is set on the file as well as on the row.
        file.setLastModified(time);
        // The row stores name, article id, category, sub-category, path and time; rows() counts
        // these rows by articleId after a delete.
        home.cacheDb.saveImage(name, id, cat, sub, file.getAbsolutePath(), time);
        return file;
    }

    long rows(String articleId) {
        // Number of poket_image rows for one article; the delete tests expect 0.
        return DatabaseUtils.queryNumEntries(home.cacheDb.getReadableDatabase(), "poket_image", "articleId=?", new String[]{articleId});
    }

    /** The library from the feed's menu, its first tab loaded. */
    GalleryMainActivity openLibrary() {
        shadowOf(home).clickMenuItem(R.id.action_library);
        GalleryMainActivity lib = start(GalleryMainActivity.class);
        // activeFragment is static, so the wait also confirms the first tab, not a fragment left
        // over from earlier, is the current one.
        waitFor(() -> lib.pagerAdapter != null && GalleryMainActivity.activeFragment == lib.pagerAdapter.fragments.get(0));
        return lib;
    }

    static GalleryFragment openTab(GalleryMainActivity lib, int tab) {
        // The tab layout's first child is the strip that holds one view per tab; clicking the view
        // at index tab switches the pager.
        click(((ViewGroup) GalleryMainActivity.getTabLayout(lib).getChildAt(0)).getChildAt(tab));
        GalleryFragment f = lib.pagerAdapter.fragments.get(tab);
        waitFor(() -> GalleryMainActivity.activeFragment == f);
        return f;
    }

    /**
     * Maps library entries to their files; header entries carry a file too, so a single-picture
     * day appears twice.
     */
    static List<File> files(List<GalleryFile> items) {
        List<File> files = new ArrayList<>();
        for (GalleryFile item : items) files.add(item.file);
        return files;
    }

    /** The next screen the app started of this type, built as the system would. */
    static <T extends Activity> T start(Class<T> type) {
        // Building with the started Intent passes its extras to the new activity.
        return Robolectric.buildActivity(type, started(type)).setup().get();
    }

    static Intent started(Class<?> type) {
        // A one-element array lets the lambda hand back the match.
        Intent[] hit = new Intent[1];
        waitFor(() -> {
            // Drains every started Intent and keeps the last matching one; non-matching Intents
            // are discarded, so a later call cannot see them.
            for (Intent i; (i = nextStarted()) != null; ) {
                // Intents without a component, such as implicit views, are skipped.
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) hit[0] = i;
            }
            return hit[0] != null;
        });
        return hit[0];
    }

    /** Lays the view out on a phone-sized area, as the window would. */
    static <V extends View> V lay(V view) {
        // A fixed 480-pixel width makes a three-column grid 160 pixels per picture, as the width
        // assertions expect.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 1600);
        return view;
    }

    static View row(RecyclerView list, int position) {
        lay(list);
        // Rows are found by adapter position, because after scrolling the child index no longer
        // matches the position.
        for (int k = 0; k < list.getChildCount(); k++) if (list.getChildAdapterPosition(list.getChildAt(k)) == position) return list.getChildAt(k);
        // Fails when the position is not laid out inside the 1600-pixel height.
        throw new AssertionError("no row " + position);
    }

    /** A finger on a row of the list, held for holdMs. */
    static void touch(RecyclerView list, int position, long holdMs) {
        View v = row(list, position);
        float x = v.getLeft() + v.getWidth() / 2f, y = v.getTop() + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Both events share downTime t, so the view treats them as one gesture.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Advancing the main looper by holdMs lets a long-press timer fire; 0 gives a tap and 1000
        // a long press.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(holdMs));
        list.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        // Runs the click or selection work posted on UP before the caller asserts.
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Depth-first collection of visible TextView texts. A hidden view prunes its whole subtree,
     * and buttons and checkboxes count because they extend TextView.
     */
    static List<String> texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) texts(((ViewGroup) v).getChildAt(k), out);
        return out;
    }

    /**
     * Depth-first search for the first CheckBox whose trimmed text equals label; returns null when
     * none matches.
     */
    static CheckBox box(View root, String label) {
        if (root instanceof CheckBox && ((CheckBox) root).getText().toString().trim().equals(label)) return (CheckBox) root;
        if (root instanceof ViewGroup) for (int k = 0; k < ((ViewGroup) root).getChildCount(); k++) {
            CheckBox b = box(((ViewGroup) root).getChildAt(k), label);
            if (b != null) return b;
        }
        return null;
    }

    static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Idling lets the dialog close and its follow-up work, such as reloading the list, finish.
        shadowOf(getMainLooper()).idle();
    }

    /** The preview page now shown. */
    static View page(ImagePreviewActivity preview) {
        ViewGroup pager = lay(preview.viewPager);
        // The ViewPager lays the current page at left 0 and neighbouring pages at other offsets.
        for (int k = 0; k < pager.getChildCount(); k++) if (pager.getChildAt(k).getLeft() == 0) return pager.getChildAt(k);
        throw new AssertionError("no page");
    }

    @Test
    public void libraryShowsEachCategoryUnderDayHeadersNewestFirst() throws Exception {
        // Saved out of time order to show that the library sorts newest first.
        File old = save("2", "5", "204", ".jpg", noon - 3 * DAY);
        File news = save("1", "0", "201", ".jpg", noon);
        File cricket = save("2", "4", "202", "_[dQw4w9WgXcQ].jpg", noon - DAY);
        GalleryMainActivity lib = openLibrary();
        assertEquals(Arrays.asList("All", "News", "Sports", "Technology"), texts(GalleryMainActivity.getTabLayout(lib), new ArrayList<>()));
        GalleryFragment all = GalleryMainActivity.activeFragment;
        // Each day holds one header entry followed by its picture, so three one-picture days give
        // six entries.
        assertEquals(Arrays.asList(news, news, cricket, cricket, old, old), files(all.displayItems));
        // Days older than yesterday are labelled with the file date in dd/MM/yyyy form.
        String date = new SimpleDateFormat("dd/MM/yyyy").format(old.lastModified());
        assertEquals(Arrays.asList("Today", "Yesterday", date), texts(lay(all.recyclerView), new ArrayList<>()));
        // A header spans the full width, while a picture takes one of three 160-pixel columns.
        assertEquals(480, row(all.recyclerView, 0).getWidth());
        assertEquals(160, row(all.recyclerView, 1).getWidth());

        // Tab 2 holds category "2", so news (category "1") drops out.
        GalleryFragment sports = openTab(lib, 2);
        assertEquals(Arrays.asList(cricket, cricket, old, old), files(sports.displayItems));
        GalleryFragment technology = openTab(lib, 3);
        // With no pictures in this category, the empty view replaces the list.
        assertEquals(View.VISIBLE, technology.noDataLayout.getVisibility());
        assertEquals(View.GONE, technology.recyclerView.getVisibility());
    }

    @Test
    public void subCategoryFilterKeepsOnlyItsImages() throws Exception {
        File cricket = save("2", "4", "202", "_[dQw4w9WgXcQ].jpg", noon);
        save("2", "5", "204", ".jpg", noon - DAY);
        GalleryFragment sports = openTab(openLibrary(), 2);
        // The sub-category list comes from the server, so the test waits for all three entries.
        waitFor(() -> sports.subCategories.size() == 3);
        click(sports.subCategoryLabel);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cricket is sub-category "4", so picture 204 (sub-category "5") is filtered out.
        click(box(lay(dialog.getWindow().getDecorView()), "Cricket"));
        click(dialog.findViewById(R.id.dialogButtonOK));
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList(cricket, cricket), files(sports.displayItems));
    }

    static List<String> checked(RecyclerView list) {
        // Only rows currently attached to the list are read, so the result shows what is visible
        // after scrolling.
        List<String> out = new ArrayList<>();
        for (int k = 0; k < list.getChildCount(); k++) {
            CheckBox b = list.getChildAt(k).findViewById(R.id.categoryRB);
            if (b.isChecked()) out.add(b.getText().toString().trim());
        }
        return out;
    }

    /** However far a long sub-category list scrolls, only the chosen one's box shows checked. */
    @Test
    public void subCategoryListChecksOnlyTheChosenOne() {
        // Thirty more sub-categories under parent "2" make the list (33 entries) longer than the
        // dialog, which forces row reuse.
        for (int k = 0; k < 30; k++)
            server.store.categories.add(new java.util.HashMap<>(java.util.Map.of("id", "" + (100 + k), "name", "Sub " + k, "language", "e", "parent_id", "2", "is_cal_hide", "0")));
        GalleryFragment sports = openTab(openLibrary(), 2);
        waitFor(() -> sports.subCategories.size() == 33);
        click(sports.subCategoryLabel);
        RecyclerView list = lay(ShadowDialog.getLatestDialog().getWindow().getDecorView()).findViewById(R.id.recyclerView);
        list.scrollBy(0, 3000); // the rows of "All" (checked) and its neighbours are reused further down
        // After a scroll down, no reused row may still show the check that belongs to "All".
        assertEquals(Arrays.asList(), checked(list));
        list.scrollBy(0, -3000);
        // Choosing Cricket after scrolling back must move the single check to it and keep it there
        // after another scroll down and back.
        click(box(list, "Cricket"));
        list.scrollBy(0, 3000);
        list.scrollBy(0, -3000);
        assertEquals(Arrays.asList("Cricket"), checked(list));
    }

    @Test
    public void longPressSelectsAndDeleteAsksFirst() throws Exception {
        File news = save("1", "0", "201", ".jpg", noon);
        File old = save("2", "5", "204", ".jpg", noon - DAY);
        GalleryMainActivity lib = openLibrary();
        GalleryFragment all = GalleryMainActivity.activeFragment;
        // Position 1 is today's picture, since position 0 is its header; a 1000 ms hold selects it
        // and shows the delete icon.
        touch(all.recyclerView, 1, 1000);
        View done = lib.findViewById(R.id.iv_done);
        assertEquals(View.VISIBLE, done.getVisibility());
        click(done);
        // Answering No keeps both the file and its row.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(news.exists());
        click(done);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertFalse(news.exists());
        assertEquals(0, rows("201"));
        // Only yesterday's header and picture remain, and the delete icon hides as selection ends.
        assertEquals(Arrays.asList(old, old), files(all.displayItems));
        assertEquals(View.GONE, done.getVisibility());
    }

    @Test
    public void tapOpensPreviewThatPagesTogglesAndDeletes() throws Exception {
        File news = save("1", "0", "201", ".jpg", noon);
        File old = save("2", "5", "204", ".jpg", noon - DAY);
        GalleryMainActivity lib = openLibrary();
        GalleryFragment all = GalleryMainActivity.activeFragment;
        // Position 3 is yesterday's picture (header at 2); a zero hold is a plain tap.
        touch(all.recyclerView, 3, 0);
        Intent open = started(ImagePreviewActivity.class);
        ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class, open).setup().get();
        // The preview opens on the tapped entry's index, and the arrows step one index either way.
        assertEquals(3, preview.viewPager.getCurrentItem());
        click(preview.findViewById(R.id.ivSwipeLeft));
        assertEquals(2, preview.viewPager.getCurrentItem());
        click(preview.findViewById(R.id.ivSwipeRight));
        assertEquals(3, preview.viewPager.getCurrentItem());
        // Tapping the image hides the toolbar, and a second tap shows it again.
        click(page(preview).findViewById(ViewIds.iv_preview));
        assertEquals(View.GONE, preview.toolbar.getVisibility());
        click(page(preview).findViewById(ViewIds.iv_preview));
        assertEquals(View.VISIBLE, preview.toolbar.getVisibility());

        click(preview.findViewById(R.id.ivDelete));
        answer(DialogInterface.BUTTON_POSITIVE);
        assertFalse(old.exists());
        assertEquals(0, rows("204"));
        // Robolectric does not send the result back on its own, so the preview's result is
        // delivered to the library by hand, which then drops the deleted picture.
        preview.finish();
        shadowOf(lib).receiveResult(open, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        assertEquals(Arrays.asList(news, news), files(all.displayItems));
    }

    /** Play on a saved YouTube, Vimeo and plain video opens its player; on a web card the web view. */
    @Test
    public void playButtonOpensThePostsPlayer() throws Exception {
        save("2", "4", "202", "_[dQw4w9WgXcQ].jpg", noon);
        save("2", "4", "206", "_[https:--vimeo.com-76979871].jpg", noon - 10_000);
        File video = save("1", "0", "205", ".mp4", noon - 20_000);
        save("3", "6", "203", "_[https:--view.genial.ly-5e1f].jpg", noon - 30_000);
        save("2", "4", "207", "_[https:--vimeo.com-showcase].jpg", noon - 40_000);
        // All five saves fall within today, so position 0 is the single header and positions 1 to
        // 5 are the pictures, newest first.
        openLibrary();
        // Slot 0 stays empty so each index matches the row position tapped.
        Intent[] opened = new Intent[5];
        // The expected player for each position: YouTube, Vimeo, the plain video file and the web
        // card.
        Class<?>[] players = {null, YoutubeDemoActivity.class, ExoPlayerActivity.class, ExoPlayerActivity.class, WebViewActivity.class};
        for (int p = 1; p <= 4; p++) {
            touch(GalleryMainActivity.activeFragment.recyclerView, p, 0);
            ImagePreviewActivity preview = start(ImagePreviewActivity.class);
            click(page(preview).findViewById(ViewIds.videoPlayIV));
            // started() discards the other Intents, so each pass sees only its own player.
            opened[p] = started(players[p]);
        }
        // Each player receives what the card's name carries: the bracketed id, a play link built
        // from the Vimeo number, the file's own path, or the bracketed link with '-' read back as
        // '/'.
        assertEquals("dQw4w9WgXcQ", opened[1].getStringExtra("videoID"));
        assertTrue(opened[2].getExtras().toString().contains("vimeo.com/play/76979871"));
        assertTrue(opened[3].getExtras().toString().contains(video.getAbsolutePath()));
        assertEquals("https://view.genial.ly/5e1f", opened[4].getStringExtra("LINK"));
        // A Vimeo link whose video can't be found ends the wait with a message.
        touch(GalleryMainActivity.activeFragment.recyclerView, 5, 0);
        click(page(start(ImagePreviewActivity.class)).findViewById(ViewIds.videoPlayIV));
        // The play tap shows a waiting dialog, which closes once the lookup fails.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Something went wrong, Please try again...", ShadowToast.getTextOfLatestToast());
    }

    /** With a sub-category chosen on the feed, Library opens the one-screen gallery on its category. */
    @Test
    public void galleryActShowsThePickedCategory() throws Exception {
        File news = save("1", "0", "201", ".jpg", noon);
        File sports = save("2", "4", "202", ".jpg", noon - 1000);
        // Sports and then Cricket are picked through the feed's own dialogs, so the sub-category
        // is set the way a reader sets it.
        click(home.findViewById(R.id.ivCategory));
        waitFor(() -> HomeFeedJobsTest.dialogWith(R.id.dialogButtonOK) != null);
        HomeFeedJobsTest.pickInDialog(2); // Sports
        waitFor(() -> home.findViewById(R.id.ivSubCategory).getVisibility() == View.VISIBLE);
        click(home.findViewById(R.id.ivSubCategory));
        waitFor(() -> HomeFeedJobsTest.dialogWith(R.id.dialogButtonOK) != null);
        HomeFeedJobsTest.pickInDialog(1); // Cricket
        shadowOf(home).clickMenuItem(R.id.action_library);
        // With a sub-category chosen, Library opens GalleryAct rather than GalleryMainActivity.
        GalleryAct act = start(GalleryAct.class);
        // Only the Sports picture shows, as its header entry plus the picture.
        assertEquals(Arrays.asList(sports, sports), files(GalleryAct.getAdapter(act).items));
        click(act.findViewById(R.id.tvSelectCategory));
        waitFor(() -> act.categoryAdapter != null);
        click(box(lay(ShadowDialog.getLatestDialog().getWindow().getDecorView()), "All"));
        answer(DialogInterface.BUTTON_POSITIVE);
        // Both pictures are from today, so one header (carrying the newer news file) comes first,
        // then news and sports in time order.
        assertEquals(Arrays.asList(news, news, sports), files(GalleryAct.getAdapter(act).items));
    }

    @Test
    public void savedCardsOpenInTheViewerAndDeleteAfterYes() throws Exception {
        home.adapter.getSaveFile("x");
        shadowOf(home).clickMenuItem(R.id.action_saved_cards);
        GalleryActivity empty = start(GalleryActivity.class);
        // With no cards saved, the screen shows this dialog, and OK finishes it.
        assertEquals("No Cards Found", shadowOf(ShadowDialog.getLatestDialog()).getTitle());
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(empty.isFinishing());

        File news = save("1", "0", "201", ".jpg", noon);
        File old = save("2", "5", "204", ".jpg", noon - DAY);
        shadowOf(home).clickMenuItem(R.id.action_saved_cards);
        GalleryActivity cards = start(GalleryActivity.class);
        assertEquals(2, lay(cards.recyclerView).getChildCount());
        // imagePaths gives the news card's index among the laid-out rows.
        click(cards.recyclerView.getChildAt(cards.imagePaths.indexOf(news.getAbsolutePath())).findViewById(R.id.thumbImage));
        Intent open = started(ImageViewerActivity.class);
        ImageViewerActivity viewer = Robolectric.buildActivity(ImageViewerActivity.class, open).setup().get();
        click(viewer.findViewById(R.id.ib_delete));
        // No keeps the file, while Yes deletes it and closes the viewer.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(news.exists());
        click(viewer.findViewById(R.id.ib_delete));
        answer(DialogInterface.BUTTON_POSITIVE);
        assertFalse(news.exists());
        assertTrue(viewer.isFinishing());
        // The viewer's result is delivered by hand; the cards screen then drops the deleted path
        // and shows one row.
        shadowOf(cards).receiveResult(open, shadowOf(viewer).getResultCode(), shadowOf(viewer).getResultIntent());
        assertEquals(Arrays.asList(old.getAbsolutePath()), cards.imagePaths);
        assertEquals(1, lay(cards.recyclerView).getChildCount());
    }
}
