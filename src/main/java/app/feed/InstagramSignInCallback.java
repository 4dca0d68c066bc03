/*
 * Handles the server's reply to the Instagram sign-in sent by SignInFragment.instagramSignIn. A
 * successful reply stores the user and then branches on the user's followed-category value. When
 * it is "0" the host SigninActivity swaps in CategoryFragment; otherwise HomeActivity starts as a
 * fresh task. Both success branches then clear the fragment's username and password fields.
 * Failure statuses and transport errors only toast, and the spinner is hidden in every case.
 */
package app.feed;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.app.pocketnews.Activity.SigninActivity;
import com.app.pocketnews.HomeActivity;
import com.app.pocketnews.Models.Result;

import android.support.v4.app.Fragment;
import app.prefs.SessionPrefs;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InstagramSignInCallback implements Callback<Result> {
    public final SignInFragment fragment;

    public InstagramSignInCallback(SignInFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<Result> call, Response<Result> response) {
        // Hidden before the checks so a null body or a detached fragment still stops the spinner.
        fragment.hideProgress();
        if (response.body() != null && fragment.getActivity() != null) {
            Result result = response.body();
            if (result.getStatus()) {
                Toast.makeText(fragment.activity, result.getMessage(),
                        Toast.LENGTH_SHORT).show();
                SessionPrefs.getInstance(fragment.activity).saveUser(result.getUser());
                // Exactly "0" routes to category selection and any other value goes to
                // HomeActivity. The cast below requires the host to be a SigninActivity.
                if (result.getUser().getFollowed_category().equals("0")) {
                    SigninActivity signinActivity = (SigninActivity) fragment.activity;
                    Fragment categoryFragment = new CategoryFragment();
                    categoryFragment.setArguments(new Bundle());
                    signinActivity.replaceFragment(categoryFragment);
                } else {
                    // The task is cleared through the intent flags only; this branch makes no
                    // finishAffinity call.
                    Intent i = new Intent(fragment.activity, HomeActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    fragment.startActivity(i);
                }

                // Cleared after either branch, so the typed credentials do not remain if the
                // fragment is shown again.
                fragment.usernameField.setText("");
                fragment.passwordField.setText("");

            } else {
                if (fragment.activity != null) {
                    Toast.makeText(fragment.activity, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onFailure(Call<Result> call, Throwable t) {
        // Transport failure: a guarded generic toast, then the spinner is hidden.
        if (fragment.activity != null) {
            Toast.makeText(fragment.activity, "Something went wrong, " +
                    "Please try again...", Toast.LENGTH_SHORT).show();
        }
        fragment.hideProgress();
    }
}
