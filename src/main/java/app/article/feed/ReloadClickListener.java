/*
 * Sends a reload tap to the adapter's listener as onCancel, with no position or post data.
 */
package app.article.feed;

import android.view.View;

public class ReloadClickListener implements View.OnClickListener {
    public final YoutubeVideoAdapter adapter;

    public ReloadClickListener(YoutubeVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onCancel();
    }
}
