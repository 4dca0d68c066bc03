package app.feed;

import android.content.Intent;
import android.widget.Toast;

import com.app.pocketnews.HomeActivity;
import com.app.pocketnews.Models.Result;

import app.prefs.SessionPrefs;
import j.b_2;
import j.d_2;
import j.u;

public class FacebookSignInCallback implements d_2<Result> {
    public final SignInFragment fragment;

    public FacebookSignInCallback(SignInFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(b_2<Result> call, u<Result> response) {
        fragment.hideProgress();
        if (response.b != null && fragment.g() != null) {
            Result result = response.b;
            if (result.getStatus()) {
                if (fragment.activity != null) {
                    Toast.makeText(fragment.activity, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
                SessionPrefs.getInstance(fragment.g()).saveUser(result.getUser());
                Intent i = new Intent(fragment.g(), HomeActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                fragment.a(i);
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
    public void a(b_2<Result> call, Throwable t) {
        if (fragment.activity != null) {
            Toast.makeText(fragment.activity, "Something went wrong, " +
                    "Please try again...", Toast.LENGTH_SHORT).show();
        }
        fragment.hideProgress();
    }
}
