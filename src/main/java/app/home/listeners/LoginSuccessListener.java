/*
 * Reacts to the end of the guided tap-target tour. Finishing the tour records it as done in the
 * session prefs and then opens the language dialog with true passed along. Cancelling or stepping
 * does nothing, so a cancelled tour is not recorded.
 */
package app.home.listeners;

import app.prefs.SessionPrefs;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;

import com.app.pocketnews.HomeActivity;

public class LoginSuccessListener implements TapTargetSequence.Listener {
    public final HomeActivity activity;

    public LoginSuccessListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSequenceFinish() {
        SessionPrefs.getInstance(activity.activity).setTour(true);

        HomeActivity.showLanguageDialogFor(activity, true);
    }

    @Override
    public void onSequenceCanceled(TapTarget target) {

    }

    @Override
    public void onSequenceStep(TapTarget target, boolean isLast) {

    }
}
