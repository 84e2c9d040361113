/*
 * A Runnable whose run step is native; it keeps the Entry that created it for that code to use.
 */
package com.hn.union.miad;

import com.yyt.if_.do_.supports.NativeSupports;

class InitRunnable implements Runnable {
    final Entry entry;

    static {
        NativeSupports.registerNatives(72);
    }

    InitRunnable(Entry entry) {
        this.entry = entry;
    }

    @Override
    public native void run();
}
