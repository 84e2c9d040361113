package com.lorvazo.game.ucsdk;

import com.yyt.if_.do_.anybase.NativeAnyBase;

/**
 * Cache implementation whose operations are all native. The initializer runs NativeAnyBase.int_
 * first.
 */
public class UcSessionManager implements Cache {

    static {
        NativeAnyBase.int_(137);
    }



    @Override
    public native Entry get(String key);

    @Override
    public native void put(String key, Entry entry);

    @Override
    public native void initialize();

    @Override
    public native void invalidate(String key, boolean expire);

    @Override
    public native void remove(String key);

    @Override
    public native void clear();

}
