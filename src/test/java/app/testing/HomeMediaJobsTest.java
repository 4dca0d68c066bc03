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
}
