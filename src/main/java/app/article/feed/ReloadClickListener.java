package app.article.feed;

import android.view.View;

/**
 * Reload button; it only forwards to the adapter's listener.
 */
public class ReloadClickListener implements View.OnClickListener {
    public final PostAdapter adapter;

    public ReloadClickListener(PostAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onCancel();
    }
}
