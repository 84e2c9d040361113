/*
 * Builds, once at class initialization, a fixed set of strings obtained from StringDecoder.decode
 * and exposes it read-only, with contains as a membership test against it. The set is created
 * inside the static initializer and wrapped before it is published, so every caller sees the same
 * complete contents and no caller can change them.
 */
package com.lorvazo.game.ucsdk;

import com.yyt.if_.do_.anybase.NativeAnyBase;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class KeywordSet {
    /**
     * Unmodifiable view over the HashSet filled in the static block; add, remove or clear on it
     * throw UnsupportedOperationException.
     */
    public static final Set<String> keywords;

    static {
        // Runs first in the initializer, before any entry is decoded, passing this class's own
        // number to NativeAnyBase.registerNatives.
        NativeAnyBase.registerNatives(110);
        // A HashSet collapses equal results, so the final set can hold fewer than the 41 strings
        // added below.
        Set set = new HashSet();
        set.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        set.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        set.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        set.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        set.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        set.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        set.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        set.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        set.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        set.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        set.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        set.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        set.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        set.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        set.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        set.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        set.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        set.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        set.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        set.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        set.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        set.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        set.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        set.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        set.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        set.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        set.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        set.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        set.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        set.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        set.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        set.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        set.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        set.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        set.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        set.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        set.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        set.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        set.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        set.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        set.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Wrapping happens only after all adds finish and the raw set is never exposed, so the
        // published contents cannot change afterwards.
        keywords = Collections.unmodifiableSet(set);
    }

    /**
     * Exact, case-sensitive lookup using String equals and hashCode; returns true only for a
     * string equal to one of the decoded entries.
     */
    public static boolean contains(String value) {
        return keywords.contains(value);
    }
}
