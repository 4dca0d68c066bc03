/*
 * Dialog button handler that closes the category screen; it ignores which button was pressed.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.app.pocketnews.Activity.CategoryActivity;

public class CategoryExitListener implements DialogInterface.OnClickListener {
    public final CategoryActivity activity;

    public CategoryExitListener(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
