/*
 * Closes the reset-success dialog and returns sign-in to its start by clearing SigninActivity's
 * back stack.
 */
package app.feed;

import android.app.Dialog;
import android.view.View;

import com.app.pocketnews.Activity.SigninActivity;

public class PasswordDialogOkListener implements View.OnClickListener {

    public final ResetPasswordFragment fragment;
    public final Dialog dialog;

    public PasswordDialogOkListener(ResetPasswordFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog is closed before the back stack clears. The cast needs the host to be
        // SigninActivity.
        dialog.dismiss();
        ((SigninActivity) fragment.getActivity()).clearBackStack();
    }
}
