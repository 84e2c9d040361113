/*
 * Pairs a boolean array with a WebViewHelper.ResponseCallback for a Runnable whose run is native.
 * The array reference is kept, not copied, so writes through it are seen by every holder.
 */
package com.lorvazo.game.ucsdk;

import com.yyt.if_.do_.anybase.NativeAnyBase;

public class FlagRunnable implements Runnable {
    public final boolean[] flags;
    public final WebViewHelper.ResponseCallback responseCallback;

    static {
        NativeAnyBase.registerNatives(77);
    }

    public FlagRunnable(boolean[] flags, WebViewHelper.ResponseCallback responseCallback) {
        this.flags = flags;
        this.responseCallback = responseCallback;
    }

    public native void run();
}
