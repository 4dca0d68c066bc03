// Stand-in for Firebase Dynamic Links' FirebaseDynamicLinksImpl: the API and the short links built so far.
package com.google.firebase.dynamiclinks.internal;

import android.app.ActivityThread;

import java.util.HashMap;
import java.util.Map;

import com.google.android.gms.common.api.GoogleApi;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

public class FirebaseDynamicLinksImpl extends FirebaseDynamicLinks {
    private static FirebaseDynamicLinksImpl instance;
    /**
     * Short links resolve only through this in-memory map, so one built in another process or
     * before a restart stays unexpanded.
     */
    private static final Map<String, String> LONG_LINKS = new HashMap<>();

    public GoogleApi googleApi;

    FirebaseDynamicLinksImpl(GoogleApi api) {
        googleApi = api;
    }

    public static synchronized FirebaseDynamicLinksImpl instance() {
        if (instance == null) instance = new FirebaseDynamicLinksImpl(new GoogleApi(ActivityThread.currentApplication()));
        return instance;
    }

    public static synchronized void remember(String shortLink, String longLink) {
        LONG_LINKS.put(shortLink, longLink);
    }

    /** The long link a short link was built from, else the link itself. */
    static synchronized String expand(String link) {
        String longLink = LONG_LINKS.get(link);
        return longLink != null ? longLink : link;
    }
}
