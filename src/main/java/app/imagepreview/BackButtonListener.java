/*
 * Makes a button act like the system back key by handing each click to the activity's
 * onBackPressed.
 */
package app.imagepreview;

import android.view.View;

import com.himangi.imagepreview.ImagePreviewActivity;

public class BackButtonListener implements View.OnClickListener {
    /** The activity we're dealing with */
    public final ImagePreviewActivity activity;

    public BackButtonListener(ImagePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
