// Stand-in for Google Sign-In's GoogleSignInClient (obfuscated name): sign-in intent and sign-out.
package c.k.b.b.b.a.a;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import c.k.b.b.k.g_2;

public abstract class b_2 {
    public final GoogleSignInOptions options;

    protected b_2(Context context, GoogleSignInOptions options) {
        this.options = options;
    }

    /** getSignInIntent: the activity result it brings is read by GoogleSignIn.getSignedInAccountFromIntent. */
    public Intent c() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").putExtra("serverClientId", options.serverClientId);
    }

    /** signOut */
    public abstract g_2<Void> d();
}
