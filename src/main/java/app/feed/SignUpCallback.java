package app.feed;

import android.content.Intent;
import android.widget.Toast;

import com.app.pocketnews.HomeActivity;
import com.app.pocketnews.Models.Result;

import app.prefs.SessionPrefs;
import j.b_2;
import j.d_2;
import j.u;

public class SignUpCallback implements d_2<Result> {
    public final SignUpFragment fragment;

    public SignUpCallback(SignUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(b_2<Result> call, u<Result> response) {
        fragment.hideProgress();
        if (response.b != null && fragment.g() != null) {
            Result result = response.b;
            if (result.getStatus()) {
                if (fragment.hostActivity != null) {
                    Toast.makeText(fragment.g(), result.getMessage(), Toast.LENGTH_SHORT).show();
                }
                SessionPrefs.getInstance(fragment.g()).saveUser(result.getUser());
                Intent i = new Intent(fragment.hostActivity, HomeActivity.class);
                fragment.a(i);
                fragment.hostActivity.finishAffinity();
            } else {
                Toast.makeText(fragment.g(), result.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void a(b_2<Result> call, Throwable t) {
        Toast.makeText(fragment.hostActivity, "Something went wrong, " +
                "Please try again...", Toast.LENGTH_SHORT).show();
        fragment.hideProgress();
    }
}
