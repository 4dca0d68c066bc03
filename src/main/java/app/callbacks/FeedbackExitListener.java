package app.callbacks;

import android.content.DialogInterface;

import com.app.pocketnews.Activity.FeedbackActivity;

/**
 * Dialog button handler that closes the feedback screen, whichever button index it receives.
 */
public class FeedbackExitListener implements DialogInterface.OnClickListener {
    public final FeedbackActivity activity;

    public FeedbackExitListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
