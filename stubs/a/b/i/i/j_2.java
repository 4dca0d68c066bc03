// Stand-in for the support Pools.Pool (shortened members): acquire a(), release a(T).
package a.b.i.i;

public interface j_2<T> {
    T a();

    boolean a(T instance);
}
