/*
 * Background task that loads a logged-in user's saved images off the UI thread; any exception is
 * printed and swallowed, and the task always returns null.
 */
package app.home.listeners;

import android.os.AsyncTask;

import app.prefs.SessionPrefs;

import com.app.pocketnews.HomeActivity;

public class LoadDataTask extends AsyncTask<Void, Void, Void> {

    public final HomeActivity activity;

    public LoadDataTask(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public Void doInBackground(Void... voids) {
        // only runs for a logged-in user
        try {
            if (SessionPrefs.getInstance(activity.activity).isLoggedIn()) {
                activity.loadSavedImages();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
