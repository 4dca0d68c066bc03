// Stand-in for Firebase Dynamic Links' ShortDynamicLink implementation: the short link.
package com.google.firebase.dynamiclinks.internal;

import com.google.firebase.dynamiclinks.ShortDynamicLink;

import android.net.Uri;

public class ShortDynamicLinkImpl implements ShortDynamicLink {
    public Uri shortLink;

    public ShortDynamicLinkImpl(Uri shortLink) {
        this.shortLink = shortLink;
    }
}
