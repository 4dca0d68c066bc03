// Stand-in for Firebase Dynamic Links' FirebaseDynamicLinks: pending links and short links.
package com.google.firebase.dynamiclinks;

import android.net.Uri;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinksImpl;
import com.google.firebase.dynamiclinks.internal.ShortDynamicLinkImpl;

public abstract class FirebaseDynamicLinks {

    public static FirebaseDynamicLinks getInstance() {
        return FirebaseDynamicLinksImpl.instance();
    }

    /**
     * Builds the short link for a long link: its scheme and domain prefix plus a code made from
     * the long link's digest. The same long link always gets the same short link.
     */
    public Task<ShortDynamicLink> buildShortDynamicLink(Uri longLink) {
        if (longLink == null || longLink.getScheme() == null || longLink.getAuthority() == null) {
            return Tasks.forException(new IllegalArgumentException("Long link must be an absolute URL: " + longLink));
        }
        try {
            // Firebase creates short links through its server; here the link is computed on the
            // device, so nothing outside this process can resolve it.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(longLink.toString().getBytes(StandardCharsets.UTF_8));
            String code = Base64.encodeToString(digest, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING).substring(0, 10);
            Uri shortLink = new Uri.Builder().scheme(longLink.getScheme()).authority(longLink.getAuthority()).path(code).build();
            FirebaseDynamicLinksImpl.remember(shortLink.toString(), longLink.toString());
            return Tasks.forResult(new ShortDynamicLinkImpl(shortLink));
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
