/*
 * Opens the matching player screen for media picked in the image preview. Hyphen-encoded links are
 * turned back into paths by swapping "-" for "/" before use. Vimeo links go through VimeoExtractor
 * asynchronously, and VideoUrlCallback later dismisses the supplied progress dialog and starts
 * playback.
 */
package app.home.listeners;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.app.pocketnews.Activity.ExoPlayerActivity;
import com.app.pocketnews.Activity.WebViewActivity;
import com.app.pocketnews.Activity.YoutubeDemoActivity;
import com.app.pocketnews.HomeActivity;
import com.himangi.imagepreview.ImagePreviewActivity;
import uk.breedrapps.vimeoextractor.VimeoExtractor;

public class MediaCallbacks implements ImagePreviewActivity.Callback {

    public final HomeActivity activity;

    public MediaCallbacks(HomeActivity activity) {
        this.activity = activity;
    }

    public void onVideoUrl(String youtubeId) {
        Log.d("callback", "onGenialVideoPlay:youtubeId:" + youtubeId);
        Intent intent = new Intent(activity, WebViewActivity.class);
        // replace swaps every hyphen, so "a-b-c" becomes "a/b/c".
        intent.putExtra("LINK", youtubeId.replace("-", "/"));
        activity.startActivity(intent);
    }

    public void onImageUri(String url) {
        Uri videoUrl = Uri.parse(url);
        Log.d("Url", "" + videoUrl);
        // The parsed Uri is turned back into a string, so the player receives the url text.
        Intent intent = ExoPlayerActivity.newIntent(activity, "" + videoUrl);
        activity.startActivity(intent);
    }

    public void onVideoId(String videoId) {
        Log.d("callback", "onYoutubeVideoPlay:youtubeId:" + videoId);
        Intent intent = new Intent(activity, YoutubeDemoActivity.class);
        intent.putExtra("videoID", videoId);
        activity.startActivity(intent);
    }

    public void onVimeoVideo(String vimeoId, ProgressDialog progressDialog) {
        String vimeoUrl = vimeoId.replaceAll("-", "/");
        Log.d("callback", "onVimeoPlayClicked:vimeoVideoUrl:" + vimeoUrl);
        // The extractor is created once on first use and shared through its static instance field.
        if (VimeoExtractor.instance == null) {
            VimeoExtractor.instance = new VimeoExtractor();
        }
        // Extraction runs asynchronously; the progress dialog stays open until VideoUrlCallback
        // handles the result.
        VimeoExtractor.instance.fetchVideoWithURL(vimeoUrl, null, new VideoUrlCallback(this, progressDialog));
    }
}
