package app.image.pool;

import android.support.v4.util.Pools;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides factory methods for creating commonly used pools.
 */
public final class FactoryPools {

    /**
     * Released instances are not reset, because the shared no-op resetter is cast to Resetter<T>.
     * Only the Poolable verifier flag changes between uses.
     */
    public static <T extends Poolable> Pools.Pool<T> createPool(
            final int size, final Factory<T> factory) {
        return wrapPool(
                new Pools.SynchronizedPool<T>(size), factory, /*Resetter=*/ (Resetter<T>) (Resetter<?>) noOpResetter
        );
    }

    /**
     * Lists are cleared on release, so every acquired list starts empty. 20 is passed straight to
     * SynchronizedPool as its size.
     */
    public static <T> Pools.Pool<List<T>> createListPool() {
        return wrapPool(new Pools.SynchronizedPool<List<T>>(20), new ListFactory<T>(), new ListResetter<T>());
    }

    /**
     * The result falls back to the factory when the given pool yields null, and runs the resetter
     * on every release.
     */
    public static <T> Pools.Pool<T> wrapPool(Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
        return new ManagedPool<>(pool, factory, resetter);
    }

    /** A Resetter that does nothing. */
    public static final Resetter<Object> noOpResetter = new NoOpResetter();

    private static final class ListFactory<T> implements Factory<List<T>> {
        @Override
        public List<T> create() {
            return new ArrayList<>();
        }
    }

    private static final class ListResetter<T> implements Resetter<List<T>> {
        @Override
        public void reset(List<T> object) {
            object.clear();
        }
    }

    /**
     * Allow pooled instances to reset their internal state before being re-added to the pool.
     * @param <T> The type of item that will be reset.
     */
    public interface Resetter<T> {

        /** Clean up internal state. */
        void reset(T object);

    }

    /**
     * Provides a reference to a {@link StateVerifier} implementation to allow pool release check.
     */
    public interface Poolable {

        /**
         * Provide a reference to the {@link StateVerifier} associated with this Poolable instance.
         */
        StateVerifier getPoolState();

    }

    /**
     * Creates new instances of type T.
     * @param <T> The type of item that will be created.
     */
    public interface Factory<T> {

        /** Create a new instance of type T. */
        T create();

    }

    /**
     * Every instance leaving or returning through this wrapper has its Poolable flag updated.
     * getPoolState() must return a StateVerifier.DefaultVerifier, or the casts below throw
     * ClassCastException.
     */
    private static final class ManagedPool<T> implements Pools.Pool<T> {
        public final Pools.Pool<T> delegate;
        public final Factory<T> factory;
        public final Resetter<T> resetter;

        public ManagedPool(Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.delegate = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            // A null here means the delegate had nothing stored, so a new instance is built. acquire()
            // returns null only if the factory does.
            T result = delegate.acquire();
            if (result == null) {
                result = factory.create();
                // The level is checked first so the message string is not built when verbose
                // logging is off.
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    Log.v(TAG, "Created new " + result.getClass());
                }
            }
            if (result instanceof Poolable) {
                ((StateVerifier.DefaultVerifier) ((Poolable) result).getPoolState()).recycled = false;
            }
            return result;
        }

        private static final String TAG = "FactoryPools";

        @Override
        public boolean release(T instance) {
            // The flag is set before reset and before the delegate decides. If the delegate
            // returns false, the instance is still marked recycled and already reset.
            if (instance instanceof Poolable) {
                ((StateVerifier.DefaultVerifier) ((Poolable) instance).getPoolState()).recycled = true;
            }
            resetter.reset(instance);
            return delegate.release(instance);
        }

    }

    /**
     * Leaves released objects exactly as they were handed back.
     */
    private static final class NoOpResetter implements Resetter<Object> {
        @Override public void reset(Object object) {
            // Do nothing.
        }
    }
}
