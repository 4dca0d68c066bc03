// Stand-in for Firebase Auth's FirebaseUser (obfuscated name).
package c.k.c.b;

import android.net.Uri;

public abstract class n {
    /** getUid */
    public abstract String f();

    /** getEmail */
    public abstract String g();

    /** getDisplayName */
    public abstract String i();

    /** getPhotoUrl */
    public abstract Uri h();
}
