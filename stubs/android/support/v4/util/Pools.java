// Stand-in for the support Pools: the Pool interface and a bounded, thread-safe SynchronizedPool of released instances.
package android.support.v4.util;

/**
 * There is no SimplePool here, and SynchronizedPool implements Pool directly instead of extending
 * SimplePool as it does in the support library.
 */
public final class Pools {
    public interface Pool<T> {
        T acquire();

        boolean release(T instance);
    }

    public static class SynchronizedPool<T> implements Pool<T> {
        private final Object[] mPool;
        private int mPoolSize;

        public SynchronizedPool(int maxPoolSize) {
            if (maxPoolSize <= 0) throw new IllegalArgumentException("The max pool size must be > 0");
            mPool = new Object[maxPoolSize];
        }

        @Override
        @SuppressWarnings("unchecked")
        public synchronized T acquire() {
            if (mPoolSize == 0) return null;
            T t = (T) mPool[--mPoolSize];
            mPool[mPoolSize] = null;
            return t;
        }

        @Override
        public synchronized boolean release(T instance) {
            for (int k = 0; k < mPoolSize; k++) {
                if (mPool[k] == instance) throw new IllegalStateException("Already in the pool!");
            }
            if (mPoolSize == mPool.length) return false;
            mPool[mPoolSize++] = instance;
            return true;
        }
    }
}
