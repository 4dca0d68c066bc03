/*
 * Handles the Instagram sign-up response for SignUpFragment. On success it clears the form, saves
 * the returned user and swaps in a CategoryFragment through the host SigninActivity. Otherwise it
 * shows the server's message.
 */
package app.feed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import app.prefs.SessionPrefs;
import com.app.pocketnews.Activity.SigninActivity;
import com.app.pocketnews.Models.Result;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignUpResponseCallback implements Callback<Result> {
    final SignUpFragment fragment;

    public SignUpResponseCallback(SignUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<Result> call, Response<Result> response) {
        fragment.hideProgress();

        Result result = response.body();
        // Nothing happens when the body is null or the fragment has detached, since every step
        // below needs getActivity().
        if (result != null && fragment.getActivity() != null) {
            if (result.getStatus()) {
                Toast.makeText(fragment.getActivity(), result.getMessage(), Toast.LENGTH_SHORT).show();

                // The fields are cleared before navigating, so the form is empty if the user comes
                // back to it.
                fragment.nameField.setText("");
                fragment.mobileField.setText("");
                fragment.emailField.setText("");
                fragment.passwordField.setText("");

                // Proceed with next process
                SessionPrefs.getInstance(fragment.getActivity()).saveUser(result.getUser());

                // The cast requires the fragment to be hosted by SigninActivity; any other host
                // would throw ClassCastException here.
                SigninActivity activity = (SigninActivity) fragment.getActivity();

                Fragment nextFragment = new CategoryFragment();

                Bundle bundle = new Bundle();
                // CategoryFragment gets an empty argument bundle, so its getArguments() is
                // non-null.
                nextFragment.setArguments(bundle);

                activity.replaceFragment(nextFragment);
            } else {
                Toast.makeText(fragment.getActivity(), result.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(Call<Result> call, Throwable t) {
        Toast.makeText(fragment.hostActivity, "Something went wrong, Please try again...", Toast.LENGTH_SHORT).show();
        fragment.hideProgress();
    }
}
