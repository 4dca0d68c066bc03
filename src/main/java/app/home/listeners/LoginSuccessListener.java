package app.home.listeners;

import app.prefs.SessionPrefs;

import c.i.a.d_2;
import c.i.a.f_2;

import com.app.pocketnews.HomeActivity;

public class LoginSuccessListener implements f_2.a_2 {
    public final HomeActivity activity;

    public LoginSuccessListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // Marks the tour as seen before showing the language dialog with true. The other two
        // callbacks do nothing.
        SessionPrefs.getInstance(activity.activity).setTour(true);

        HomeActivity.showLanguageDialogFor(activity, true);
    }

    @Override
    public void a(d_2 target) {

    }

    @Override
    public void a(d_2 target, boolean isLast) {

    }
}
