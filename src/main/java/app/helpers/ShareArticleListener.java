/*
 * Handles the result of a short dynamic link request by sharing the link through the system
 * chooser, or shows a toast when no link was made.
 */
package app.helpers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.firebase.dynamiclinks.internal.ShortDynamicLinkImpl;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class ShareArticleListener implements OnCompleteListener<ShortDynamicLink> {

    public final Activity activity;

    public ShareArticleListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<ShortDynamicLink> task) {
        if (task.isSuccessful()) {
            // The link is read from the implementation class's field, so the result must be a
            // ShortDynamicLinkImpl.
            Uri shortLink = ((ShortDynamicLinkImpl) task.getResult()).shortLink;
            // The HTML body links the same short URL; receivers that read EXTRA_HTML_TEXT can show
            // it, others use the plain text.
            String html = String.format("<p>Let's check Article on %s.<a href=\"%s\">Click Here</a>!</p>", "Poket Study App", shortLink.toString());
            String plain = "Let's check Article on Pocket Study App.. Click on Link : "
                    + shortLink.toString();
            shareContentByIntent(activity, plain, html, "Share Article");
        } else {
            Log.d("TASK_EXCEPTION", task.getException().toString());
            Toast.makeText(activity, "Article link could not be generated please try again!", Toast.LENGTH_SHORT).show();
        }
    }

    private void shareContentByIntent(Activity context, String plainBody, String htmlBody, String subject) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, plainBody);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        shareIntent.putExtra(Intent.EXTRA_HTML_TEXT, htmlBody);
        // If no installed app accepts this send intent, the chooser is skipped and nothing
        // appears.
        if (shareIntent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(Intent.createChooser(shareIntent, subject));
        }
    }
}
