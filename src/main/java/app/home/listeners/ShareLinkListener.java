/*
 * Finishes a share once the short dynamic link has been built. The link is placed in a plain-text
 * message and an HTML message chosen by content type. An optional bitmap is first added to the
 * device's media store so it can go along as an image stream. A system chooser is then opened. A
 * failed link task is logged and reported with a toast.
 */
package app.home.listeners;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.firebase.dynamiclinks.internal.ShortDynamicLinkImpl;

import com.app.pocketnews.HomeActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class ShareLinkListener implements OnCompleteListener<ShortDynamicLink> {

    /**
     * Selects the message: 1 for an article, 2 for a video, 3 for graphics. Any other value leaves
     * both message strings empty.
     */
    public final int type;
    public final Activity activity;
    public final Bitmap bitmap;

    public ShareLinkListener(HomeActivity homeActivity, int type, Activity activity, Bitmap bitmap) {
        this.type = type;
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void onComplete(Task<ShortDynamicLink> task) {
        if (task.isSuccessful()) {
            // The short link is read from the implementation class's field, so the task result
            // must be that concrete type or the cast throws.
            Uri shortLink = ((ShortDynamicLinkImpl) task.getResult()).shortLink;
            String html = "";
            String desc = "";
            if (type == 1) {
                html = String.format("<p>Let's check Article on Poket Study App.<a href=\"%s\">Click Here</a>!</p>", shortLink.toString());
                desc = "Let's check Article on Poket News App.. Click on Link : " + shortLink.toString();
            }
            if (type == 2) {
                html = String.format("<p>Let's check Video on Poket Study App.<a href=\"%s\">Click Here</a>!</p>", shortLink.toString());
                desc = "Let's check Video on Poket News App.. Click on Link : " + shortLink.toString();
            }
            if (type == 3) {
                html = String.format("<p>Let's check Graphics on Poket Study App.<a href=\"%s\">Click Here</a>!</p>", shortLink.toString());
                desc = "Let's check Graphics on Poket News App.. Click on Link : " + shortLink.toString();
            }
            Intent shareIntent;
            Uri bmpUri;
            if (bitmap != null) {
                shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);

                // insertImage saves the bitmap as a new media-store image and returns its content
                // URI as a string, or null if it could not be saved.
                String insertedImageUrl = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, "Pocket News", null);
                bmpUri = insertedImageUrl == null ? null : Uri.parse(insertedImageUrl);
            } else {
                bmpUri = null;
                shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
            }
            // Lets the receiving app read the attached content URI.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (bmpUri != null) {
                // With an image, the MIME type comes from the resolver for that URI. Without one
                // (none given, or the media store refused it) the share is plain text.
                shareIntent.setDataAndType(bmpUri, activity.getContentResolver().getType(bmpUri));
                shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
            } else {
                shareIntent.setType("text/plain");
            }
            shareIntent.putExtra(Intent.EXTRA_TEXT, desc);
            shareIntent.putExtra(Intent.EXTRA_HTML_TEXT, html);
            try {
                // Any exception from starting the chooser is turned into a toast instead of ending
                // the share with a crash.
                activity.startActivity(Intent.createChooser(shareIntent, "Share with"));
            } catch (Exception e) {
                Toast.makeText(activity, "Currently this operation is not supported on your device", Toast.LENGTH_SHORT).show();
            }
        } else {
            Log.d("TASK_EXCEPTION", task.getException().toString());
            Toast.makeText(activity, "Link could not be generated please try again!", Toast.LENGTH_SHORT).show();
        }
    }
}
