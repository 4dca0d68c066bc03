/*
 * volatile makes a recycled flag written on one thread visible to the next reader on another.
 */
package app.image.pool;

/**
 * Pool state of a Poolable; FactoryPools marks it recycled on release and clears it on acquire.
 */
public abstract class StateVerifier {

    public static class DefaultVerifier extends StateVerifier {
        public volatile boolean recycled;
    }
}
