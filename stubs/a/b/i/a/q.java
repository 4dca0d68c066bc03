// Stand-in for the support FragmentManager (shortened members).
package a.b.i.a;

import android.support.v4.app.FragmentTransaction;

public abstract class q {
    public abstract F a();

    public abstract j_2 a(int id);

    public abstract void d();

    public void popBackStack() {
        d();
    }

    public FragmentTransaction beginTransaction() {
        return (FragmentTransaction) a();
    }
}
