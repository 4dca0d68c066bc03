/*
 * Routes a click on the play icon to the forwarder stored in ImagePagerAdapter.callback, picking
 * the call from the url's text; nothing happens while that callback is null.
 */
package app.imagepreview;

import android.app.ProgressDialog;
import android.util.Log;
import android.view.View;

public class ImageClickListener implements android.view.View.OnClickListener
{
	/** The adapter we are helping */
	public final ImagePagerAdapter adapter;

	/** The URL to display */
	public final String url;

	/** The position to display */
	public final int position;

	public ImageClickListener(ImagePagerAdapter adapter, String url, int position)
	{
		this.adapter = adapter;
		this.url = url;
		this.position = position;
	}

	@Override
	public void onClick(View view)
	{

		Log.d("uri","setOnClickListener");
		if (null != ImagePagerAdapter.callback) {
			// Branches are tried in order: a non-empty url without "http" goes to
			// notifyCallbackAlt, an http url not naming vimeo to notifyCallback, an http vimeo url
			// shows a progress dialog first, and a null or empty url falls back to the entry's
			// path.
			if (null != url && url.length()>0 && !url.contains("http")) {
				((PreviewCallbackForwarder) ImagePagerAdapter.callback).notifyCallbackAlt(url);
			} else if (null != url && url.contains("http") && !url.toLowerCase().contains("vimeo")) {
				((PreviewCallbackForwarder) ImagePagerAdapter.callback).notifyCallback(url);
			} else if (null != url && url.toLowerCase().contains("vimeo")) {
				ProgressDialog progressDialog = new ProgressDialog(adapter.context);
				progressDialog.setMessage("Please wait..");
				progressDialog.show();
				((PreviewCallbackForwarder) ImagePagerAdapter.callback).notifyCallbackWithDialog(url, progressDialog);
			} else {
				((PreviewCallbackForwarder) ImagePagerAdapter.callback).notifyUri(adapter.items.get(position).path);
			}
		}
	}
}
