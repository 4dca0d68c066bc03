// Stand-in for the support Pools: the Pool interface and a bounded, thread-safe SynchronizedPool of released instances.
package android.support.v4.util;

public final class Pools {
    public interface Pool<T> {
        T acquire();

        boolean release(T instance);
    }

    public static class SynchronizedPool<T> implements Pool<T> {
        private final Object[] zPool;
        private int zSize;

        public SynchronizedPool(int maxPoolSize) {
            if (maxPoolSize <= 0) throw new IllegalArgumentException("The max pool size must be > 0");
            zPool = new Object[maxPoolSize];
        }

        @Override
        @SuppressWarnings("unchecked")
        public synchronized T acquire() {
            if (zSize == 0) return null;
            T t = (T) zPool[--zSize];
            zPool[zSize] = null;
            return t;
        }

        @Override
        public synchronized boolean release(T instance) {
            for (int k = 0; k < zSize; k++) {
                if (zPool[k] == instance) throw new IllegalStateException("Already in the pool!");
            }
            if (zSize == zPool.length) return false;
            zPool[zSize++] = instance;
            return true;
        }
    }
}
