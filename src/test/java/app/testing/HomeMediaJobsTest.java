/*
 * Drives the home feed under Robolectric against the test backend to check that cards can be
 * shared, saved, deleted and played. `open()` commits a signed-in session, grants storage access,
 * builds the activity and waits for its adapter, and every test calls it before anything else.
 * `row()` scrolls the player list to the first post of a given type and returns the holder bound
 * to that position. Tests click holder views, then wait on the media store, the `poket_image`
 * cache table, the public pictures folder, `server.store` or started intents. Holders are fetched
 * afresh after each change because the list may rebind them.
 */
package app.testing;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import app.article.feed.YoutubeVideoAdapter.VideoPlayerHolder;

import com.app.pocketnews.Activity.ExoPlayerActivity;
import com.app.pocketnews.HomeActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.SimpleExoPlayer;

/** Share, save and play of the home feed's cards. */
public class HomeMediaJobsTest extends AppTest {
    /**
     * Set by `open()` and read by `row()`, `rows()` and every test, so it is null until `open()`
     * has run.
     */
    HomeActivity home;

    /** A signed-in reader past the tour, with a language and storage granted, on the feed. */
    HomeActivity open() {
        // The preferences are committed before the activity is built, so they are already in place
        // when it starts; `commit()` writes them synchronously.
        signIn().editor.putString("language", "e").putBoolean("tour", true).commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The adapter is assigned only once the feed has loaded, so the tests wait for it instead
        // of assuming it exists right after `setup()`.
        waitFor(() -> home.adapter != null);
        return home;
    }

    /** The shown row of the first post of the given type. */
    VideoPlayerHolder row(int type) {
        int pos = 0;
        while (home.posts.get(pos).getType() != type) pos++;
        home.playerContainer.scrollToPosition(pos);
        // Idling lets the list lay out after the scroll, so the target row is attached as a child
        // before the search.
        shadowOf(getMainLooper()).idle();
        // Only attached children are searched, and they are matched by adapter position because a
        // child's index differs from its place in the list.
        for (int k = 0; k < home.playerContainer.getChildCount(); k++) {
            VideoPlayerHolder h = (VideoPlayerHolder) home.playerContainer.getChildViewHolder(home.playerContainer.getChildAt(k));
            if (h.getAdapterPosition() == pos) return h;
        }
        throw new AssertionError("row not shown");
    }

    @Test
    public void share() {
        // The media store keeps the image of its first new row here.
        ByteArrayOutputStream image = new ByteArrayOutputStream();
        // Whatever the app writes through the resolver to this Uri lands in `image`, so the test
        // can check both that bytes were written and that `EXTRA_STREAM` names the same Uri.
        Uri stored = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStream(stored, image);
        open();
        click(row(0).shareLayout);
        // The chooser may start after background work, so the test waits for it before
        // `nextStarted()` consumes it.
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(stored, share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(image.size() > 0);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Click on Link : https://pocketnews.example/"));
        assertEquals("1", server.store.shares.get("1").get("201"));
    }

    /**
     * Counts the cached rows for one post; the tests expect 1 after a save and 0 after a delete.
     */
    long rows(String postId) {
        return DatabaseUtils.queryNumEntries(home.cacheDb.getReadableDatabase(), "poket_image", "articleId=?", new String[] {postId});
    }

    @Test
    public void saveAndDelete() throws Exception {
        open();
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "SampleReader");
        File saved = new File(dir, "SampleReader_Article_1_0_201.jpg");
        VideoPlayerHolder card = row(0);
        click(card.downloadLayout);
        // Waiting for the dialog to close as well as for the row means the file write has finished
        // before the bytes are compared.
        waitFor(() -> rows("201") == 1 && !home.loadingDialog.isShowing());
        // The saved file must hold exactly the bytes served at the post's image URL, fetched here
        // a second time.
        assertArrayEquals(new URL(home.posts.get(card.getAdapterPosition()).getImage()).openStream().readAllBytes(), Files.readAllBytes(saved.toPath()));
        assertEquals("View", row(0).downloadText.getText().toString());
        click(row(0).deleteIcon);
        // Deleting asks for confirmation, and the positive button confirms it.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(saved.exists());
        assertEquals(0, rows("201"));
        assertEquals("Save", row(0).downloadText.getText().toString());
        // A YouTube card is saved as its thumbnail once that has loaded.
        VideoPlayerHolder yt = row(1);
        waitFor(() -> home.posts.get(yt.getAdapterPosition()).canDownload());
        click(yt.downloadLayout);
        // Video cards report progress through `home.adapter.progressDialog`, not
        // `home.loadingDialog`.
        waitFor(() -> rows("202") == 1 && !home.adapter.progressDialog.isShowing());
        assertTrue(new File(dir, "SampleReader_Article_2_4_202_[dQw4w9WgXcQ].jpg").length() > 0);
        assertEquals("View", row(1).downloadText.getText().toString());
        // A Vimeo card shows the portrait that Vimeo's info names, and is saved as it.
        Bitmap portrait = BitmapFactory.decodeStream(new URL(new URL(server.baseUrl()), "/images/vimeo76979871.png").openStream());
        VideoPlayerHolder vimeo = row(5);
        waitFor(() -> home.posts.get(vimeo.getAdapterPosition()).getBm() != null);
        assertEquals(android.view.View.VISIBLE, row(5).exoThumbnail.getVisibility());
        assertTrue(portrait.sameAs(((BitmapDrawable) row(5).exoThumbnail.getDrawable()).getBitmap()));
        click(row(5).downloadLayout);
        waitFor(() -> rows("206") == 1 && !home.adapter.progressDialog.isShowing());
        // The file name carries the video link with each `/` written as `-`.
        assertTrue(new File(dir, "SampleReader_Article_2_4_206_[https:--vimeo.com-76979871].jpg").length() > 0);
    }

    /** The inline player of a row: its media and position, or null. */
    static SimpleExoPlayer player(VideoPlayerHolder h) {
        // Returns null until the row's player view has a player; the cast assumes it is a
        // `SimpleExoPlayer`.
        return (SimpleExoPlayer) h.playerView.getPlayer();
    }

    static String media(VideoPlayerHolder h) {
        return ((ExtractorMediaSource) player(h).mediaSource).uri.toString();
    }

    @Test
    public void play() {
        open();
        VideoPlayerHolder yt = row(1);
        click(yt.youtubePlayButton);
        assertEquals("dQw4w9WgXcQ", ((com.google.android.youtube.player.internal.u) home.adapter.youtubePlayer).videoId);
        assertEquals(android.view.View.VISIBLE, yt.youtubeFrame.getVisibility());

        VideoPlayerHolder vimeo = row(5);
        click(vimeo.exoPlayButton);
        // `mediaUri` is set only after the video info has been fetched, so the test waits before
        // reading the extracted URL.
        waitFor(() -> vimeo.mediaUri != null);
        String url = home.posts.get(vimeo.getAdapterPosition()).getVimeoVideoExtractedUrl();
        assertEquals("https://player.vimeo.com/play/76979871/240p.mp4", url);
        assertEquals(url, media(row(5)));

        VideoPlayerHolder video = row(4);
        click(video.playButton);
        assertEquals("https://media.example/video/205.mp4", media(video));
        assertTrue(player(video).getPlayWhenReady());
        // Three seconds of looper time let playback move on before going full screen.
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        // Full screen goes on from the row's position; back in the row, from where it stopped.
        click(video.fullScreenButton);
        Intent full = nextStarted();
        assertEquals("https://media.example/video/205.mp4", full.getStringExtra("video_uri"));
        org.robolectric.android.controller.ActivityController<ExoPlayerActivity> screen = Robolectric.buildActivity(ExoPlayerActivity.class, full).setup();
        // Four more seconds in full screen make at least 3 + 4 = 7 seconds in total, hence the `>=
        // 7000` ms check.
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        long at = screen.get().player.getCurrentPosition();
        assertTrue(at >= 7000);
        // Tearing down the full-screen activity must hand its position back, and the row's player
        // resumes at exactly `at` and keeps playing.
        screen.pause().stop().destroy();
        video = row(4);
        assertEquals(at, player(video).getCurrentPosition());
        assertTrue(player(video).getPlayWhenReady());
    }
}
