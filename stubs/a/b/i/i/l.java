// Stand-in for the support Pools.SynchronizedPool: a bounded, thread-safe pool of released instances.
package a.b.i.i;

public class l<T> implements j_2<T> {
    private final Object[] zPool;
    private int zSize;

    public l(int maxPoolSize) {
        if (maxPoolSize <= 0) throw new IllegalArgumentException("The max pool size must be > 0");
        zPool = new Object[maxPoolSize];
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized T a() {
        if (zSize == 0) return null;
        T t = (T) zPool[--zSize];
        zPool[zSize] = null;
        return t;
    }

    @Override
    public synchronized boolean a(T instance) {
        for (int k = 0; k < zSize; k++) {
            if (zPool[k] == instance) throw new IllegalStateException("Already in the pool!");
        }
        if (zSize == zPool.length) return false;
        zPool[zSize++] = instance;
        return true;
    }
}
