/*
 * Plays a YouTube video full-screen, taking its id from the "videoID" extra, in a secure window
 * that taps outside do not close. onCreate starts player initialization with this activity as the
 * listener. On success a VideoLoader is posted 200 ms later, unless the player restored its state.
 * A recoverable failure shows a dialog whose recovery intent returns under request code 1, and
 * onActivityResult then initializes the player again. A failure that cannot be recovered only
 * shows a toast.
 */
package com.app.pocketnews.Activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.callbacks.VideoLoader;
import com.google.android.youtube.player.internal.z;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

import com.google.android.youtube.player.YouTubePlayerView;
import com.pocket.news.R;

import java.util.HashMap;
import java.util.Locale;

public class YoutubeDemoActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    public String videoId="";
    public YouTubePlayerView youTubePlayerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // FLAG_SECURE keeps the window's content out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().getDecorView().setSystemUiVisibility(8);


        setContentView(R.layout.activity_youtube_demo);
        // Touches outside the window do not finish the activity.
        setFinishOnTouchOutside(false);

        videoId = getIntent().getStringExtra("videoID");
        RelativeLayout parentRelativeLayout = findViewById(R.id.parentRL);

        youTubePlayerView = findViewById(R.id.youtube_view);
        // Initialization is asynchronous; the outcome arrives in onInitializationSuccess or
        // onInitializationFailure.
        youTubePlayerView.initialize("YOUR_YOUTUBE_API_KEY", this);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * When error.isUserRecoverableError() is true, a recovery dialog is shown. Its button carries
     * the chosen intent and request code 1, which onActivityResult handles. Otherwise the error
     * appears in a toast.
     */
    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult error) {
        if (error.isUserRecoverableError()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            Intent intent = null;
            // Missing-service and update-required share one intent, and disabled gets another. Any
            // other recoverable reason leaves intent null, and the second switch below then throws
            // before any dialog is shown.
            switch (error) {
                case SERVICE_MISSING:
                case SERVICE_VERSION_UPDATE_REQUIRED:
                    intent = z.b(z.a(this));
                    break;
                case SERVICE_DISABLED:
                    intent = z.a(z.a(this));
                    break;

            }
            // Request code 1 is what ties the dialog's result to onActivityResult.
            YouTubeInitializationResult.RecoveryClickListener recoveryDialogListener = new YouTubeInitializationResult.RecoveryClickListener(this, intent, 1);
            Resources resources = this.getResources();
            Locale deviceLocale;
            // Falls back to the default locale when the resources or their configuration give
            // none.
            if (resources == null || resources.getConfiguration() == null || resources.getConfiguration().locale == null) {
                deviceLocale = Locale.getDefault();
            } else {
                deviceLocale = resources.getConfiguration().locale;
            }

            // English defaults. All ten keys are always present, so the lookups below never return
            // null.
            HashMap<String, String> localizedStrings = new HashMap<>();
            localizedStrings.put("error_initializing_player", "An error occurred while initializing the YouTube player.");
            localizedStrings.put("get_youtube_app_title", "Get YouTube App");
            localizedStrings.put("get_youtube_app_text", "This app won\'t run without the YouTube App, which is missing from your device");
            localizedStrings.put("get_youtube_app_action", "Get YouTube App");
            localizedStrings.put("enable_youtube_app_title", "Enable YouTube App");
            localizedStrings.put("enable_youtube_app_text", "This app won\'t work unless you enable the YouTube App.");
            localizedStrings.put("enable_youtube_app_action", "Enable YouTube App");
            localizedStrings.put("update_youtube_app_title", "Update YouTube App");
            localizedStrings.put("update_youtube_app_text", "This app won\'t work unless you update the YouTube App.");
            localizedStrings.put("update_youtube_app_action", "Update YouTube App");
            // The map goes through this call twice: first with the bare language code, then with
            // language and country joined by an underscore, for example en and then en_US.
            com.google.android.gms.internal.e_2.a(localizedStrings, deviceLocale.getLanguage());

            com.google.android.gms.internal.e_2.a(localizedStrings, deviceLocale.getLanguage() + "_" + deviceLocale.getCountry());

            String errorInitializingPlayer = localizedStrings.get("error_initializing_player");
            String getYouTubeAppTitle = localizedStrings.get("get_youtube_app_title");
            String getYouTubeAppText = localizedStrings.get("get_youtube_app_text");
            String getYouTubeAppAction = localizedStrings.get("get_youtube_app_action");
            String enableYouTubeAppTitle = localizedStrings.get("enable_youtube_app_title");
            String enableYouTubeAppText = localizedStrings.get("enable_youtube_app_text");
            String enableYouTubeAppAction = localizedStrings.get("enable_youtube_app_action");
            String updateYouTubeAppTitle = localizedStrings.get("update_youtube_app_title");
            String updateYouTubeAppText = localizedStrings.get("update_youtube_app_text");
            String updateYouTubeAppAction = localizedStrings.get("update_youtube_app_action");

            // Each recoverable reason gets its own title, message and button text, and all three
            // buttons share recoveryDialogListener.
            switch (error) {
                case SERVICE_MISSING:
                    builder.setTitle(getYouTubeAppTitle).setMessage(getYouTubeAppText).setPositiveButton(getYouTubeAppAction, recoveryDialogListener);
                    break;
                case SERVICE_DISABLED:
                    builder.setTitle(enableYouTubeAppTitle).setMessage(enableYouTubeAppText).setPositiveButton(enableYouTubeAppAction, recoveryDialogListener);
                    break;
                case SERVICE_VERSION_UPDATE_REQUIRED:
                    builder.setTitle(updateYouTubeAppTitle).setMessage(updateYouTubeAppText).setPositiveButton(updateYouTubeAppAction, recoveryDialogListener);
                    break;
                default:
                    throw new IllegalArgumentException("Unexpected errorReason: " + error.name());


            }

            builder.create().show();
            // Returning here keeps the toast below from also appearing.
            return;
        }

        // player_error is a format string filled with the error's name.
        Toast.makeText(this, String.format(getString(R.string.player_error), error.toString()), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        // A restored player carries its previous state, so nothing new is loaded. Otherwise the
        // delay posts VideoLoader to the main thread instead of running it inside this callback.
        if (!wasRestored) {
            new Handler(Looper.getMainLooper()).postDelayed(new VideoLoader(this, player), 200);
        }
    }

    public YouTubePlayer.Provider getPlayer() {
        // The player view doubles as the provider, so a re-initialization goes through the same
        // view.
        return this.youTubePlayerView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result for code 1 re-initializes the player, whatever resultCode is; other request
        // codes are ignored.
        if (requestCode == 1) {
            getPlayer().initialize("YOUR_YOUTUBE_API_KEY", this);
        }
    }
}
