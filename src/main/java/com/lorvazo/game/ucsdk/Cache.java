/*
 * Declares a synchronous keyed store of responses, where each Entry holds the body bytes and the
 * header pairs.
 */
package com.lorvazo.game.ucsdk;

import java.util.List;

/** Answers kept by request key. */
public interface Cache {
    Entry get(String key);

    void put(String key, Entry entry);

    void initialize();

    void invalidate(String key, boolean expire);

    void remove(String key);

    void clear();

    class Entry {
        public byte[] data;
        public List<StringPair> headers;
    }
}
