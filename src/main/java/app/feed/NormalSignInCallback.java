/*
 * Handles the reply to the email-or-phone and password sign-in queued from SignInFragment's login
 * button. A true status saves the user, opens HomeActivity as a new task and closes the sign-in
 * activity. A false status toasts the server's message. The progress bar is hidden directly
 * through the fragment's progressBar field, which has the same effect as hideProgress.
 */
package app.feed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.app.pocketnews.HomeActivity;
import com.app.pocketnews.Models.Result;

import app.prefs.SessionPrefs;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NormalSignInCallback implements Callback<Result> {
    public final SignInFragment fragment;

    public NormalSignInCallback(SignInFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<Result> call, Response<Result> response) {
        // Hidden before any check so the spinner stops even when the body is null.
        fragment.progressBar.setVisibility(View.GONE);
        // A null body or a detached fragment ends the reply with no message.
        if (response.body() != null && fragment.getActivity() != null) {
            Result result = response.body();
            if (result.getStatus()) {
                if (fragment.activity != null) {
                    Toast.makeText(fragment.activity, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
                SessionPrefs.getInstance(fragment.activity).saveUser(result.getUser());
                Intent i = new Intent(fragment.activity, HomeActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                fragment.startActivity(i);
                // finishAffinity closes this activity and those below it with the same affinity,
                // alongside the CLEAR_TASK flag.
                fragment.activity.finishAffinity();
            }
            else {
                if (fragment.activity != null) {
                    Toast.makeText(fragment.activity, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onFailure(Call<Result> call, Throwable t) {
        // Transport failure: the spinner is hidden first, then a long toast whose text differs
        // from the other callbacks.
        fragment.progressBar.setVisibility(View.GONE);
        if (fragment.activity != null) {
            Toast.makeText(fragment.activity, "Something Went Wrong...", Toast.LENGTH_LONG).show();
        }
    }
}
