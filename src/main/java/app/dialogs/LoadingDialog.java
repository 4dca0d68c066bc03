package app.dialogs;

import android.content.Context;

/** app.common.LoadingDialog under the name this package's callers import. */
public class LoadingDialog extends app.common.LoadingDialog {

    public LoadingDialog(Context context) {
        super(context);
    }
}
