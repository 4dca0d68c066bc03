/*
 * Handles the feedback submission result. A true status shows the activity's success dialog and a
 * false status toasts the server message. A network failure toasts a generic message. Progress is
 * dismissed before any dialog on a response, and after the toast on failure.
 */
package app.callbacks;

import android.widget.Toast;

import com.app.pocketnews.Activity.FeedbackActivity;
import com.app.pocketnews.Models.FeedbackResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedbackCallback implements Callback<FeedbackResponse> {
    public final FeedbackActivity activity;

    public FeedbackCallback(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<FeedbackResponse> call, Response<FeedbackResponse> response) {
        // Progress closes first; when response.body() is null nothing further is shown.
        activity.dismissProgress();
        if (response.body() != null) {
            FeedbackResponse feedbackResponse = response.body();
            if (feedbackResponse.getStatus()) {
                activity.showSuccessDialog();
            } else {
                Toast.makeText(activity.activity, feedbackResponse.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(Call<FeedbackResponse> call, Throwable throwable) {
        Toast.makeText(activity.activity, "Something went wrong, Please try again...", Toast.LENGTH_SHORT).show();
        activity.dismissProgress();
    }
}
