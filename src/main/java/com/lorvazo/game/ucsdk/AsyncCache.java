/*
 * Declares an asynchronous wrapper around a Cache, where each operation reports completion through
 * GetCallback or WriteCallback instead of returning a value. Subclasses implement every operation,
 * and the single-thread executor runs its tasks one at a time in the order they were submitted.
 */
package com.lorvazo.game.ucsdk;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Serves a Cache off the caller's thread and reports through the callbacks. */
public abstract class AsyncCache {
    /**
     * The wrapped store is public and is not set here, so it must be assigned before any operation
     * uses it.
     */
    public Cache cache;
    public final Executor executor = Executors.newSingleThreadExecutor();

    public interface GetCallback {
        void onGetComplete(Cache.Entry entry);
    }

    public interface WriteCallback {
        void onWriteComplete();
    }

    public abstract void initialize(WriteCallback callback);

    public abstract void get(String key, GetCallback callback);

    public abstract void remove(String key, WriteCallback callback);

    public abstract void put(String key, Cache.Entry entry, WriteCallback callback);

    public abstract void invalidate(String key, boolean expire, WriteCallback callback);

    public abstract void clear(WriteCallback callback);
}
