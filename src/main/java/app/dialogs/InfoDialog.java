/*
 * A dialog inflated from dialog_info that exposes its close and tour views as public fields. It
 * attaches no listeners itself, so callers wire both views.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.pocket.news.R;

/** First-run note on the post cards: close, or take the tour over a card's buttons. */
public class InfoDialog extends Dialog {

    public View closeButton;
    public View confirmButton;

    public InfoDialog(Activity activity) {
        super(activity);
        setContentView(R.layout.dialog_info);
        closeButton = findViewById(R.id.tvInfoClose);
        confirmButton = findViewById(R.id.tvInfoTour);
    }
}
