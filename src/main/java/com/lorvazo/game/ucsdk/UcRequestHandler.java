package com.lorvazo.game.ucsdk;

import com.yyt.if_.do_.anybase.NativeAnyBase;

/**
 * Subclass of AsyncCache that overrides its callbacks. The class initializer runs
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
    public void handleResult(AsyncCache.WriteCallback callback) {
        write(() -> cache.initialize(), callback);
    }

    @Override
    public void deliverString(String key, AsyncCache.GetCallback callback) {
        executor.execute(() -> callback.onGetComplete(cache.get(key)));
    }

    @Override
    public void deliverError(String key, AsyncCache.WriteCallback callback) {
        write(() -> cache.remove(key), callback);
    }

    @Override
    public void deliverWithExtra(String key, Cache.Entry entry, AsyncCache.WriteCallback callback) {
        write(() -> cache.put(key, entry), callback);
    }

    @Override
    public void deliverFlagged(String key, boolean flag, AsyncCache.WriteCallback callback) {
        write(() -> cache.invalidate(key, flag), callback);
    }

    @Override
    public void handleFailure(AsyncCache.WriteCallback callback) {
        write(() -> cache.clear(), callback);
    }


}
