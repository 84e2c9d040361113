/*
 * Holds a boolean array and a ValueCallback for a Runnable whose run body is native code,
 * registered when the class loads.
 */
package com.lorvazo.game.ucsdk;

import android.webkit.ValueCallback;

import com.yyt.if_.do_.anybase.NativeAnyBase;

public class BooleanArrayRunnable implements Runnable {
    public final boolean[] flags;
    public final ValueCallback callback;

    static {
        NativeAnyBase.registerNatives(22);
    }

    public BooleanArrayRunnable(boolean[] flags, ValueCallback callback) {
        this.flags = flags;
        this.callback = callback;
    }

    public native void run();
}
