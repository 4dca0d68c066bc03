// Stand-in for Play services' IObjectWrapper (obfuscated name): a binder-backed object handle.
package c.k.b.b.e;

import android.os.IBinder;
import android.os.IInterface;

public interface a_2 extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    class a_3 {
        /** asInterface: the local object if the binder holds one, else a proxy for the remote binder. */
        public static a_2 a(IBinder binder) {
            if (binder == null) return null;
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof a_2 ? (a_2) local : () -> binder;
        }
    }
}
