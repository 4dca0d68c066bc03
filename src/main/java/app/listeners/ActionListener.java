/*
 * Callback contract for dialog and picker results: messages, tagged details, picked images with
 * position, text, posts, and cancel, retry or dismiss.
 */
package app.listeners;

import android.graphics.Bitmap;

import com.app.pocketnews.Models.Post;

public interface ActionListener {
    void onResult(int requestCode, String msg);

    void onDetails(int requestCode, String tag, String msg);

    void onImageResult(int requestCode, String type, String imageType, Bitmap bitmap, int position);

    void onText(String type, String data);

    void onPost(String type, String data, String which, Post post);

    void onCancel();

    void onRetry();

    void onDismiss();
}
