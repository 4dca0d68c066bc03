/*
 * Applies a language chosen in the language dialog, run shortly after the click. With a network,
 * English or Hindi is saved as "e" or "h" in the session prefs and the activity locale is
 * switched. The post list is then emptied and the adapter re-attached, and the activity restarts
 * if the listener asks for a reload. Finally the post list is set up again. Any other language
 * name returns once the dialog is closed and changes nothing.
 */
package app.home.listeners;

import android.content.DialogInterface;
import android.widget.Toast;

import app.util.AppUtils;

import app.prefs.SessionPrefs;

public class LanguageChangeRunnable implements Runnable {

    public final LanguageSelectListener listener;
    public final DialogInterface dialog;
    public final String language;

    public LanguageChangeRunnable(LanguageSelectListener listener, DialogInterface dialog, String language) {
        this.listener = listener;
        this.dialog = dialog;
        this.language = language;
    }

    @Override
    public void run() {
        // The dialog is dismissed first, even when AppUtils.isNetworkAvailable(...) is false.
        dialog.dismiss();

        // When AppUtils.isNetworkAvailable(...) is false only the toast is shown, and the language and list stay
        // unchanged.
        if (AppUtils.isNetworkAvailable(listener.activity.activity)) {
            if (language.equals("English")) {
                // commit writes the preference synchronously, so the saved language is on storage
                // before the following steps run.
                SessionPrefs.getInstance(listener.activity.activity).editor.putString("language", "e").commit();
                listener.activity.setLocale("en");

                if (SessionPrefs.getInstance(listener.activity.activity).isLoggedIn()) {
                    // Clearing the list and setting the adapter again empties the visible feed at
                    // once, before any new posts arrive.
                    listener.activity.posts.clear();
                    listener.activity.playerContainer.setAdapter(listener.activity.adapter);
                    if (listener.reloadOnChange) {
                        listener.activity.restartActivity();
                    }
                } else {
                    listener.activity.posts.clear();
                    listener.activity.playerContainer.setAdapter(listener.activity.adapter);
                    if (listener.reloadOnChange) {
                        listener.activity.restartActivity();
                    }
                }
            } else if (language.equals("Hindi")) {
                SessionPrefs.getInstance(listener.activity.activity).editor.putString("language", "h").commit();
                listener.activity.setLocale("hi");

                if (SessionPrefs.getInstance(listener.activity.activity).isLoggedIn()) {
                    listener.activity.posts.clear();
                    listener.activity.playerContainer.setAdapter(listener.activity.adapter);
                    if (listener.reloadOnChange) {
                        listener.activity.restartActivity();
                    }
                } else {
                    listener.activity.posts.clear();
                    listener.activity.playerContainer.setAdapter(listener.activity.adapter);
                    if (listener.reloadOnChange) {
                        listener.activity.restartActivity();
                    }
                }
            } else {
                // A name other than the two handled ones returns before setupPostList, so the feed
                // is not rebuilt.
                return;
            }
            // restartActivity does not end this method, so the post list is set up for both
            // languages even when a restart was requested.
            listener.activity.setupPostList();
        } else {
            Toast.makeText(listener.activity.activity, "Check Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }
}
