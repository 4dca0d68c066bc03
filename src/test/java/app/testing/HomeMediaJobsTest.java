package app.testing;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import app.article.feed.YoutubeVideoAdapter.VideoPlayerHolder;

import com.app.pocketnews.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Share, save and play of the home feed's cards. */
public class HomeMediaJobsTest extends AppTest {
    HomeActivity home;

    /** A signed-in reader past the tour, with a language and storage granted, on the feed. */
    HomeActivity open() {
        signIn().editor.putString("language", "e").putBoolean("tour", true).commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> home.adapter != null);
        return home;
    }

    /** The shown row of the first post of the given type. */
    VideoPlayerHolder row(int type) {
        int pos = 0;
        while (home.posts.get(pos).getType() != type) pos++;
        home.playerContainer.scrollToPosition(pos);
        shadowOf(getMainLooper()).idle();
        for (int k = 0; k < home.playerContainer.getChildCount(); k++) {
            VideoPlayerHolder h = (VideoPlayerHolder) home.playerContainer.getChildViewHolder(home.playerContainer.getChildAt(k));
            if (h.h() == pos) return h;
        }
        throw new AssertionError("row not shown");
    }

    @Test
    public void share() {
        // The media store keeps the shared card's image under its first new row.
        java.io.ByteArrayOutputStream image = new java.io.ByteArrayOutputStream();
        Uri row = Uri.withAppendedPath(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStream(row, image);
        open();
        click(row(0).shareLayout);
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent share = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        System.out.println("SHARE " + share + " " + share.getExtras() + " shares " + server.store.shares + " img " + image.size());
    }

    long rows(String postId) {
        return android.database.DatabaseUtils.queryNumEntries(home.cacheDb.getReadableDatabase(), "poket_image", "articleId=?", new String[] {postId});
    }

    @Test
    public void save() {
        open();
        VideoPlayerHolder card = row(0);
        java.io.File dir = new java.io.File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES), "SampleReader");
        click(card.downloadLayout);
        waitFor(() -> rows("201") == 1 && !home.loadingDialog.isShowing());
        System.out.println("FILES " + java.util.Arrays.toString(dir.list()) + " text " + row(0).downloadText.getText());
        click(row(0).deleteIcon);
        click(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        System.out.println("AFTER " + java.util.Arrays.toString(dir.list()) + " rows " + rows("201") + " text " + row(0).downloadText.getText());
        VideoPlayerHolder yt = row(1);
        waitFor(() -> home.posts.get(yt.h()).canDownload());
        click(yt.downloadLayout);
        waitFor(() -> rows("202") == 1 && !home.adapter.progressDialog.isShowing());
        System.out.println("YT FILES " + java.util.Arrays.toString(dir.listFiles()) + " len " + dir.listFiles()[0].length() + " text " + row(1).downloadText.getText());
    }

    static String src(VideoPlayerHolder h) {
        c.k.b.a.K p = (c.k.b.a.K) h.playerView.getPlayer();
        return p == null ? "none" : ((c.k.b.a.i.w) p.c_4.source).uri + " playing " + p.s() + " at " + p.w();
    }

    @Test
    public void play() {
        open();
        VideoPlayerHolder yt = row(1);
        click(yt.youtubePlayButton);
        System.out.println("YT " + ((c.k.b.c.a.a.u) home.adapter.youtubePlayer).videoId + " frame " + yt.youtubeFrame.getVisibility());
        VideoPlayerHolder video = row(4);
        System.out.println("V0 " + src(video) + " helper " + video.helper);
        click(video.playButton);
        System.out.println("V1 " + src(video));
        final VideoPlayerHolder vimeo0 = row(5), vimeo;
        click(vimeo0.exoPlayButton);
        waitFor(() -> home.posts.get(vimeo0.h()).getVimeoVideoExtractedUrl() != null);
        vimeo = row(5);
        System.out.println("VM " + home.posts.get(vimeo.h()).getVimeoVideoExtractedUrl() + " uri " + vimeo.mediaUri + " " + src(vimeo) + " overlay " + vimeo.exoOverlay.getVisibility());
        video = row(4);
        click(video.playButton);
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        System.out.println("V2 " + src(video));
        click(video.fullScreenButton);
        Intent full = nextStarted();
        System.out.println("FULL " + full + " " + full.getExtras());
        org.robolectric.android.controller.ActivityController<com.app.pocketnews.Activity.ExoPlayerActivity> c = Robolectric.buildActivity(com.app.pocketnews.Activity.ExoPlayerActivity.class, full).setup();
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        System.out.println("FS at " + c.get().player.w() + " playing " + c.get().player.s());
        c.pause().stop().destroy();
        System.out.println("BACK seek " + video.seekPosition + " " + src(video));
        shadowOf(getMainLooper()).idle();
        video = row(4);
        System.out.println("BACK2 seek " + video.seekPosition + " " + src(video));
    }
}
