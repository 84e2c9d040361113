package com.lorvazo.game.ucsdk;

import com.yyt.if_.do_.anybase.NativeAnyBase;

/**
 * The AsyncCache the client uses: each operation runs on the executor. The class initializer runs
 * NativeAnyBase.int_ before any of them.
 */
public class UcRequestHandler extends AsyncCache {

    static {
        NativeAnyBase.int_(104);
    }

    /** Runs a cache write on the executor, then tells the callback. */
    private void write(Runnable operation, AsyncCache.WriteCallback callback) {
        executor.execute(() -> {
            operation.run();
            callback.onWriteComplete();
        });
    }

    @Override
    public void initialize(AsyncCache.WriteCallback callback) {
        write(() -> cache.initialize(), callback);
    }

    @Override
    public void get(String key, AsyncCache.GetCallback callback) {
        executor.execute(() -> callback.onGetComplete(cache.get(key)));
    }

    @Override
    public void remove(String key, AsyncCache.WriteCallback callback) {
        write(() -> cache.remove(key), callback);
    }

    @Override
    public void put(String key, Cache.Entry entry, AsyncCache.WriteCallback callback) {
        write(() -> cache.put(key, entry), callback);
    }

    @Override
    public void invalidate(String key, boolean expire, AsyncCache.WriteCallback callback) {
        write(() -> cache.invalidate(key, expire), callback);
    }

    @Override
    public void clear(AsyncCache.WriteCallback callback) {
        write(() -> cache.clear(), callback);
    }


}
