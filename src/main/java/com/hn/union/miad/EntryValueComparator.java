/*
 * Orders map entries with String keys and Integer values; the comparison is a native method
 * registered in the static block.
 */
package com.hn.union.miad;

import com.yyt.if_.do_.supports.NativeSupports;

import java.util.Comparator;
import java.util.Map;

class EntryValueComparator implements Comparator<Map.Entry<String, Integer>> {
    static {
        NativeSupports.registerNatives(68);
    }

    @Override
    public native int compare(Map.Entry<String, Integer> o1, Map.Entry<String, Integer> o2);
}
