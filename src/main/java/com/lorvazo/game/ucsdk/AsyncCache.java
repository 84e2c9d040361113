package com.lorvazo.game.ucsdk;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Serves a Cache off the caller's thread and reports through the callbacks. */
public abstract class AsyncCache {
    public Cache cache;
    public final Executor executor = Executors.newSingleThreadExecutor();

    public interface GetCallback {
        void onGetComplete(Cache.Entry entry);
    }

    public interface WriteCallback {
        void onWriteComplete();
    }

    public abstract void handleResult(WriteCallback callback);

    public abstract void deliverString(String key, GetCallback callback);

    public abstract void deliverError(String key, WriteCallback callback);

    public abstract void deliverWithExtra(String key, Cache.Entry entry, WriteCallback callback);

    public abstract void deliverFlagged(String key, boolean flag, WriteCallback callback);

    public abstract void handleFailure(WriteCallback callback);
}
