/*
 * A Runnable that keeps a reference to a ViewCallbackRunnable; its run body is native and can
 * reach that owner.
 */
package com.lorvazo.game.ucsdk;

import com.yyt.if_.do_.anybase.NativeAnyBase;

public class NestedViewRunnable implements Runnable {
    public final ViewCallbackRunnable owner;

    static {
        NativeAnyBase.registerNatives(89);
    }

    public NestedViewRunnable(ViewCallbackRunnable owner) {
        this.owner = owner;
    }

    public native void run();
}
