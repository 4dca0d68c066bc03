/*
 * Handles a pick in the language dialog. The clicked index picks a name from the activity's
 * languageNames, and the change itself is posted to run 200 ms later on the current thread's
 * looper. The posted runnable reads this listener's activity and reloadOnChange flag.
 */
package app.home.listeners;

import android.content.DialogInterface;
import android.os.Handler;

import com.app.pocketnews.HomeActivity;

public class LanguageSelectListener implements DialogInterface.OnClickListener {

    public final HomeActivity activity;
    public final boolean reloadOnChange;

    public LanguageSelectListener(HomeActivity activity, boolean reloadOnChange) {
        this.activity = activity;
        this.reloadOnChange = reloadOnChange;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String selectedLang = activity.languageNames[which];
        new Handler().postDelayed(new LanguageChangeRunnable(this, dialog, selectedLang), 200);
    }
}
