/*
 * Sign-out completion listener for SignUpFragment; the fragment argument is not kept, and
 * completion triggers nothing.
 */
package app.feed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class SignUpSignOutListener implements OnCompleteListener<Void> {
    public SignUpSignOutListener(SignUpFragment fragment) {
    }

    @Override
    public void onComplete(Task<Void> task) {
        // nothing to do on completion
    }
}
