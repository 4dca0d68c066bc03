/*
 * Completes the Facebook sign-in request that SignUpFragment.signInWithFacebook starts. On a true
 * status it saves the returned user to SessionPrefs, launches HomeActivity as the root of a fresh
 * task and finishes every activity of the current affinity. A false status only shows the server's
 * message.
 */
package app.feed;

import android.content.Intent;
import android.widget.Toast;

import app.prefs.SessionPrefs;
import com.app.pocketnews.HomeActivity;
import com.app.pocketnews.Models.Result;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FacebookLoginCallback implements Callback<Result> {
    final SignUpFragment fragment;

    public FacebookLoginCallback(SignUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<Result> call, Response<Result> response) {
        // The progress bar is hidden before anything else, so it goes away on every response.
        fragment.hideProgress();

        // Nothing more happens when the body is null or the fragment has detached, because
        // getActivity() is needed for the toast, the prefs and the intent.
        if (response.body() != null && fragment.getActivity() != null) {
            Result result = response.body();

            if (result.getStatus()) {
                if (fragment.hostActivity != null) {
                    Toast.makeText(fragment.getActivity(), result.getMessage(), Toast.LENGTH_SHORT).show();
                }

                SessionPrefs.getInstance(fragment.getActivity()).saveUser(result.getUser());

                Intent i = new Intent(fragment.getActivity(), HomeActivity.class);
                // CLEAR_TASK together with NEW_TASK makes HomeActivity the only activity in its
                // task, so back does not return to sign-in.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                        Intent.FLAG_ACTIVITY_NEW_TASK);
                fragment.startActivity(i);

                // finishAffinity then closes the host activity and any activities below it that
                // share its affinity.
                fragment.hostActivity.finishAffinity();
            } else if (fragment.hostActivity != null) {
                Toast.makeText(fragment.getActivity(), result.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(Call<Result> call, Throwable t) {
        if (fragment.hostActivity != null) {
            Toast.makeText(fragment.hostActivity, "Something went wrong, Please try again...", Toast.LENGTH_SHORT).show();
        }

        fragment.hideProgress();
    }
}
