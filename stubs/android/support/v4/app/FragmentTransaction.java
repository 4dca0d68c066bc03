// Stand-in for the support FragmentTransaction under its real name.
package android.support.v4.app;

public abstract class FragmentTransaction extends a.b.i.a.F {
    public abstract FragmentTransaction add(int containerViewId, a.b.i.a.j_2 fragment);

    public FragmentTransaction replace(int containerViewId, a.b.i.a.j_2 fragment) {
        a(containerViewId, fragment);
        return this;
    }

    public abstract int commit();
}
