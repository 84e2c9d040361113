package com.lorvazo.game.ucsdk;

import com.yyt.if_.do_.anybase.NativeAnyBase;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Cache implementation over a map. The initializer runs NativeAnyBase.int_
 * first.
 */
public class UcSessionManager implements Cache {

    static {
        NativeAnyBase.int_(137);
    }

    private final Map<String, Entry> entries = new ConcurrentHashMap<>();

    @Override
    public Entry get(String key) {
        return entries.get(key);
    }

    @Override
    public void put(String key, Entry entry) {
        entries.put(key, entry);
    }

    @Override
    public void initialize() {
        // Kept in memory: there is nothing to read in.
    }

    @Override
    public void invalidate(String key, boolean expire) {
        if (expire) {
            remove(key);
        }
    }

    @Override
    public void remove(String key) {
        entries.remove(key);
    }

    @Override
    public void clear() {
        entries.clear();
    }

}
