// Stand-in for the support FragmentTransaction (shortened members).
package a.b.i.a;

public abstract class F {
    public abstract F a(int containerViewId, j_2 fragment);

    public abstract int a();
}
