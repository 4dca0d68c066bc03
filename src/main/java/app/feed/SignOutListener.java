/*
 * Completion listener for the Google sign-out in SignInFragment.onStop; it ignores the fragment
 * and does nothing.
 */
package app.feed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class SignOutListener implements OnCompleteListener<Void> {
    public SignOutListener(SignInFragment fragment) {
    }

    @Override
    public void onComplete(Task<Void> task) {
        // nothing to do on completion
    }
}
