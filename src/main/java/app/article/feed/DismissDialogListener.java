/*
 * Closes the holder's info dialog, records through SessionPrefs that the tour has been seen, then
 * notifies the adapter's listener, reaching the adapter only through holder.adapter.
 */
package app.article.feed;

import android.view.View;

import app.prefs.SessionPrefs;

public class DismissDialogListener implements View.OnClickListener {
    public final YoutubeVideoAdapter.VideoPlayerHolder holder;

    public DismissDialogListener(YoutubeVideoAdapter.VideoPlayerHolder holder, YoutubeVideoAdapter adapter) {
        this.holder = holder;
    }
    @Override
    public void onClick(View v) {
        holder.infoDialog.dismiss();
        SessionPrefs.getInstance(holder.adapter.activity).setTour(true);
        holder.adapter.listener.onDismiss();
    }
}
