// Stand-in for Firebase Dynamic Links' get-dynamic-link call (obfuscated in the published jar too): resolves the intent's data URI.
package com.google.firebase.dynamiclinks.internal;

import android.content.Context;
import android.net.Uri;

import java.util.concurrent.Callable;

import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

public class Qa implements Callable<PendingDynamicLinkData> {
    private final String dataString;

    public Qa(Context context, String dataString) {
        this.dataString = dataString;
    }

    /** No data URI: no pending link. A short link is expanded; a long link's "link" parameter is the deep link. */
    @Override
    public PendingDynamicLinkData call() {
        if (dataString == null) return null;
        // Resolved locally, with no Firebase server request: a link this process did not build is
        // read as given.
        Uri uri = Uri.parse(FirebaseDynamicLinksImpl.expand(dataString));
        String deepLink = uri.isHierarchical() ? uri.getQueryParameter("link") : null;
        return new PendingDynamicLinkData(new DynamicLinkData(deepLink != null ? deepLink : uri.toString()));
    }
}
