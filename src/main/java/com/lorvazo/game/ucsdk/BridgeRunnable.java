/*
 * A stateless Runnable whose run body is implemented in native code.
 */
package com.lorvazo.game.ucsdk;

import com.yyt.if_.do_.anybase.NativeAnyBase;

public class BridgeRunnable implements Runnable {

    static {
        NativeAnyBase.registerNatives(105);
    }

    public native void run();
}
