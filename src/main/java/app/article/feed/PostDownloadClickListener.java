/*
 * Handles the download control on a post card. A file that already exists is opened in preview.
 * Otherwise the post type decides the next step: start a save task built with this listener, show
 * a still-loading toast, or hand the download to the adapter's listener. Both branches require a
 * logged-in session and show the login prompt when there is none.
 */
package app.article.feed;

import android.view.View;
import android.widget.Toast;

import com.app.pocketnews.HomeActivity;
import com.app.pocketnews.Models.Post;

import app.prefs.SessionPrefs;

import java.io.File;

public class PostDownloadClickListener implements View.OnClickListener {
    public final YoutubeVideoAdapter adapter;
    public final int position;
    public final YoutubeVideoAdapter.VideoPlayerHolder holder;
    public final Post post;
    /**
     * file is the local copy checked on every click; fileName is passed on to onPost for post
     * types that have no save task.
     */
    public final File file;
    public final String fileName;

    public PostDownloadClickListener(YoutubeVideoAdapter adapter, File file, int position, Post post, String fileName,
                                   YoutubeVideoAdapter.VideoPlayerHolder holder) {
        this.adapter = adapter;
        this.file = file;
        this.position = position;
        this.post = post;
        this.fileName = fileName;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // An existing file skips any download and opens the preview at this position using its
        // absolute path.
        if (file.exists()) {
            if (SessionPrefs.getInstance(adapter.activity).isLoggedIn()) {
                ((HomeActivity) adapter.activity).openPreviewAt(position, file.getAbsolutePath());
            } else {
                ((HomeActivity) adapter.activity).showLoginRequired();
            }
        } else {
            if (SessionPrefs.getInstance(adapter.activity).isLoggedIn()) {
                // Type 1 waits on canDownload, while types 2 and 5 wait for a loaded bitmap. Each
                // save task receives this listener, which gives it the file, post and holder.
                if (post.getType() == 1) {
                    if (post.canDownload()) {
                        new SaveViewBitmapTask(this).execute();
                    } else {
                        Toast.makeText(adapter.activity, "Can not download, Still loading ..", Toast.LENGTH_SHORT).show();
                    }
                } else if (post.getType() == 2) {
                    if (post.getBm() != null) {
                        new SaveBitmapTask(this).execute();
                    } else {
                        Toast.makeText(adapter.activity, "Can not download, Still loading ..", Toast.LENGTH_SHORT).show();
                    }
                } else if (post.getType() == 5) {
                    if (post.getBm() != null) {
                        new SaveCachedBitmapTask(this).execute();
                    } else {
                        Toast.makeText(adapter.activity, "Can not download, Still loading ..", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Types other than 1, 2 and 5 pass onPost the id, the image and fileName of
                    // the post at this position, plus that post itself.
                    adapter.listener.onPost(adapter.posts.get(position).getId(),
                                           adapter.posts.get(position).getImage(), fileName,
                                           adapter.posts.get(position));
                }
            } else {
                ((HomeActivity) adapter.activity).showLoginRequired();
            }
        }
    }
}
