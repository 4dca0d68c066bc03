package app.callbacks;

import android.widget.Toast;

import com.app.pocketnews.Activity.FeedbackActivity;
import com.app.pocketnews.Models.FeedbackResponse;

import j.b_2;
import j.d_2;
import j.u;

/**
 * Reports the result of a feedback submission on the feedback screen.
 */
public class FeedbackCallback implements d_2<FeedbackResponse> {
    public final FeedbackActivity activity;

    public FeedbackCallback(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b_2<FeedbackResponse> call, u<FeedbackResponse> response) {
        // Progress closes first; when response.b is null nothing further is shown.
        activity.dismissProgress();
        if (response.b != null) {
            FeedbackResponse feedbackResponse = response.b;
            if (feedbackResponse.getStatus()) {
                // On success only the dialog appears; the server message is shown only when status
                // is false.
                activity.showSuccessDialog();
            } else {
                Toast.makeText(activity.activity, feedbackResponse.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void a(b_2<FeedbackResponse> call, Throwable throwable) {
        Toast.makeText(activity.activity, "Something went wrong, Please try again...", Toast.LENGTH_SHORT).show();
        activity.dismissProgress();
    }
}
