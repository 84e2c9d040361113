package com.lorvazo.game.ucsdk;

import com.yyt.if_.do_.anybase.NativeAnyBase;

/**
 * Subclass of AsyncCache whose callback overrides are all native. The class initializer runs
 * NativeAnyBase.int_ before any of them.
 */
public class UcRequestHandler extends AsyncCache {

    static {
        NativeAnyBase.int_(104);
    }

    @Override
    public native void handleResult(AsyncCache.WriteCallback callback);

    @Override
    public native void deliverString(String key, AsyncCache.GetCallback callback);

    @Override
    public native void deliverError(String key, AsyncCache.WriteCallback callback);

    @Override
    public native void deliverWithExtra(String key, Cache.Entry entry, AsyncCache.WriteCallback callback);

    @Override
    public native void deliverFlagged(String key, boolean flag, AsyncCache.WriteCallback callback);

    @Override
    public native void handleFailure(AsyncCache.WriteCallback callback);


}
