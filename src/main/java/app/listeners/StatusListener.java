/*
 * Callbacks for each stage of a request (start, progress, completion, error), each carrying a
 * request code, tag and message.
 */
package app.listeners;

public interface StatusListener {
    public void onStart(int requestCode, String tag, String msg);

    public void onProgress(int requestCode, String tag, String msg);

    public void onComplete(int requestCode, String tag, String msg);

    public void onError(int requestCode, String tag, String msg);
}
