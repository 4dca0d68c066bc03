// Stand-in for the support FragmentStatePagerAdapter; getItem falls back to the subclass's public "fragments" list.
package a.b.i.a;

import java.util.List;

public class E extends B {
    public E(q fm) {
        super(fm);
    }

    @Override
    public int a() {
        return 0;
    }

    @Override
    public j_2 c(int position) {
        try {
            return (j_2) ((List<?>) getClass().getField("fragments").get(this)).get(position);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("getItem not overridden", e);
        }
    }
}
