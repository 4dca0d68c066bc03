// Stand-in for the support FragmentStatePagerAdapter: pages its fragments the way B does.
package a.b.i.a;

public abstract class E extends B {
    public E(q fm) {
        super(fm);
    }
}
