// Stand-in for Firebase Dynamic Links' FirebaseDynamicLinks (obfuscated name): pending links and short links.
package c.k.c.d;

import android.net.Uri;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import c.k.b.b.h.j.La;
import c.k.b.b.h.j.Wa;

public abstract class b_2 {

    /** getInstance */
    public static b_2 a() {
        return La.instance();
    }

    /**
     * Builds the short link for a long link: its scheme and domain prefix plus a code made from
     * the long link's digest. The same long link always gets the same short link.
     */
    public Task<d_2> buildShortDynamicLink(Uri longLink) {
        if (longLink == null || longLink.getScheme() == null || longLink.getAuthority() == null) {
            return Tasks.forException(new IllegalArgumentException("Long link must be an absolute URL: " + longLink));
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(longLink.toString().getBytes(StandardCharsets.UTF_8));
            String code = Base64.encodeToString(digest, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING).substring(0, 10);
            Uri shortLink = new Uri.Builder().scheme(longLink.getScheme()).authority(longLink.getAuthority()).path(code).build();
            La.remember(shortLink.toString(), longLink.toString());
            return Tasks.forResult(new Wa(shortLink));
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
