/*
 * When a page finishes loading, it measures the row's WebView with no size limit and lays it out
 * at that measured size. It then draws the view into a new ARGB_8888 bitmap of the same size and
 * stores that bitmap on the post with setBm, where the save tasks later read it. The adapter
 * argument is accepted but not stored.
 */
package app.article.feed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.article.feed.YoutubeVideoAdapter.VideoPlayerHolder;

import com.app.pocketnews.Models.Post;

public class SnapshotWebViewClient extends WebViewClient {

    public final VideoPlayerHolder holder;
    public final Post post;

    public SnapshotWebViewClient(YoutubeVideoAdapter adapter, VideoPlayerHolder holder, Post post) {
        this.holder = holder;
        this.post = post;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        try {
            // UNSPECIFIED specs place no limit, so the measured size is whatever the WebView asks
            // for, not its on-screen bounds.
            holder.webView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            holder.webView.layout(0, 0, holder.webView.getMeasuredWidth(), holder.webView.getMeasuredHeight());
            holder.webView.setDrawingCacheEnabled(true);
            holder.webView.buildDrawingCache();
            // A zero measured width or height makes createBitmap throw; the catch prints it and
            // the post keeps its previous bitmap.
            Bitmap bitmap = Bitmap.createBitmap(holder.webView.getMeasuredWidth(), holder.webView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // canvas for image data
            Paint paint = new Paint();
            canvas.drawBitmap(bitmap, 0, bitmap.getHeight(), paint);
            holder.webView.draw(canvas);
            // draw frame data to canvas
            post.setBm(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
