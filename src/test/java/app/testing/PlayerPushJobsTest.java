/*
 * Drives the ExoPlayer and YouTube screens, the push-message service and the two token services
 * under Robolectric, and checks what each leaves behind: player source, play state and reported
 * position, posted notifications, the stored notification count and badge text, and the saved
 * device token. The ExoPlayer test reports through the static ExoPlayerActivity.positionListener,
 * which outlives any one activity, so it is cleared after every test. The push test signs in and
 * builds MainActivity before any message arrives, so the badge can be read from that screen.
 */
package app.testing;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import app.prefs.SessionPrefs;

import com.app.pocketnews.Activity.ExoPlayerActivity;
import com.app.pocketnews.Activity.MainActivity;
import com.app.pocketnews.Activity.SplashActivity;
import com.app.pocketnews.Activity.YoutubeDemoActivity;
import com.app.pocketnews.Service.MyFirebaseInstanceIDService;
import com.app.pocketnews.Service.MyFirebaseMessagingService;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.pocket.news.R;

import java.time.Duration;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import com.google.android.exoplayer2.source.ExtractorMediaSource;

/** The video players and the push messages. */
public class PlayerPushJobsTest extends AppTest {

    /**
     * positionListener is static, so a lambda left by one test would still receive the next test's
     * reports.
     */
    @After
    public void noListener() {
        ExoPlayerActivity.positionListener = null;
    }

    @Test
    public void exoPlayerPlaysUriFromOldPositionTurnsAndReportsPositionOnClose() {
        // Both slots start at -1, so a listener that never fires fails the checks at the end;
        // saved[1] holds the playing flag as 1 or 0.
        long[] saved = {-1, -1};
        ExoPlayerActivity.positionListener = (position, playing) -> {
            saved[0] = position;
            saved[1] = playing ? 1 : 0;
        };
        // Resume data: start at 4200 ms with playback on.
        Intent i = ExoPlayerActivity.newIntent(RuntimeEnvironment.getApplication(), "https://videos.example/clip.mp4")
                .putExtra("oldPosition", 4200L).putExtra("oldState", true);
        ActivityController<ExoPlayerActivity> c = Robolectric.buildActivity(ExoPlayerActivity.class, i).setup();
        ExoPlayerActivity a = c.get();
        // One second of main-looper time advances playback, so the position read below is 4200
        // plus about 1000, which is why it must lie from 5200 up to 5300.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("https://videos.example/clip.mp4", ((ExtractorMediaSource) a.player.mediaSource).uri.toString());
        assertTrue(a.player.getPlayWhenReady());
        long position = a.player.getCurrentPosition();
        assertTrue(position >= 5200 && position < 5300);
        // Entering full screen forces landscape, and leaving it forces portrait again.
        click(a.enterFullScreenButton);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, a.getRequestedOrientation());
        click(a.exitFullScreenButton);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, a.getRequestedOrientation());
        // Running the lifecycle down to destroy makes the activity report; little time passes
        // after the read above, so the reported position must lie within 500 ms of it, and it
        // reports not playing.
        c.pause().stop().destroy();
        assertTrue(saved[0] >= position && saved[0] < position + 500);
        assertEquals(0, saved[1]);
    }

    @Test
    public void youtubePlayerLoadsTheVideoId() {
        Intent i = new Intent().putExtra("videoID", "dQw4w9WgXcQ");
        YoutubeDemoActivity a = Robolectric.buildActivity(YoutubeDemoActivity.class, i).setup().get();
        // 300 ms of looper time lets the player view load the id taken from the videoID extra and
        // start playing.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("dQw4w9WgXcQ", a.youTubePlayerView.player.videoId);
        assertTrue(a.youTubePlayerView.player.playing);
    }

    @Test
    public void pushPostsNotificationCountsAndUpdatesBadgeUnlessSwitchedOff() {
        // signIn gives the session prefs the service writes its count to; the badge starts empty.
        SessionPrefs prefs = signIn();
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("", text(m, R.id.notifyTV));
        MyFirebaseMessagingService s = Robolectric.setupService(MyFirebaseMessagingService.class);
        NotificationManager nm = (NotificationManager) s.getSystemService(Context.NOTIFICATION_SERVICE);
        // A data message whose body is a JSON string carrying title, message and push_type.
        RemoteMessage push = new RemoteMessage("server", Map.of("body", "{\"title\":\"Breaking\",\"message\":\"New article\",\"push_type\":\"1\"}"), null);
        s.onMessageReceived(push);
        // Work the service posts to the main thread runs only once the looper idles, and the badge
        // check depends on it.
        shadowOf(getMainLooper()).idle();
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("Breaking", shadowOf(n).getContentTitle().toString());
        assertEquals("New article", shadowOf(n).getContentText().toString());
        // Tapping the notification opens SplashActivity.
        assertEquals(SplashActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
        assertEquals(1, prefs.prefs.getInt("notification_count", 0));
        assertEquals("1", text(m, R.id.notifyTV));
        // A notification-only message is shown but not counted.
        nm.cancelAll();
        s.onMessageReceived(new RemoteMessage("server", Map.of(), new RemoteMessage.Notification("Hello", "Welcome")));
        assertEquals("Welcome", shadowOf(shadowOf(nm).getAllNotifications().get(0)).getContentText().toString());
        assertEquals(1, prefs.prefs.getInt("notification_count", 0));
        // With notifications switched off nothing is posted or counted.
        nm.cancelAll();
        // commit writes at once, so the very next message already sees notifications switched off.
        prefs.editor.putBoolean("show_notification", false).commit();
        s.onMessageReceived(push);
        shadowOf(getMainLooper()).idle();
        assertEquals(0, shadowOf(nm).size());
        // The badge keeps showing 1 because the count was not raised.
        assertEquals("1", text(m, R.id.notifyTV));
    }

    @Test
    public void tokenRefreshStoresNewToken() {
        // No sign-in here; the old token is seeded so the checks prove each call overwrote it.
        SessionPrefs prefs = SessionPrefs.getInstance(RuntimeEnvironment.getApplication());
        prefs.putString("device_token", "old");
        Robolectric.setupService(MyFirebaseInstanceIDService.class).onTokenRefresh();
        // onTokenRefresh stores the current FirebaseInstanceId token, while onNewToken stores the
        // token it is handed.
        assertEquals(FirebaseInstanceId.getInstance().getToken(), prefs.getString("device_token"));
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("fcm-2");
        assertEquals("fcm-2", prefs.getString("device_token"));
    }
}
