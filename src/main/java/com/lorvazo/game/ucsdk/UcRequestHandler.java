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

    @Override
    public void handleResult(AsyncCache.WriteCallback callback) {
        executor.execute(() -> {
            cache.initialize();
            callback.onWriteComplete();
        });
    }

    @Override
    public void deliverString(String key, AsyncCache.GetCallback callback) {
        executor.execute(() -> callback.onGetComplete(cache.get(key)));
    }

    @Override
    public void deliverError(String key, AsyncCache.WriteCallback callback) {
        executor.execute(() -> {
            cache.remove(key);
            callback.onWriteComplete();
        });
    }

    @Override
    public void deliverWithExtra(String key, Cache.Entry entry, AsyncCache.WriteCallback callback) {
        executor.execute(() -> {
            cache.put(key, entry);
            callback.onWriteComplete();
        });
    }

    @Override
    public void deliverFlagged(String key, boolean flag, AsyncCache.WriteCallback callback) {
        executor.execute(() -> {
            cache.invalidate(key, flag);
            callback.onWriteComplete();
        });
    }

    @Override
    public void handleFailure(AsyncCache.WriteCallback callback) {
        executor.execute(() -> {
            cache.clear();
            callback.onWriteComplete();
        });
    }


}
