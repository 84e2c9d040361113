/*
 * Runnable holding an SdkSession, a raw Set and a String for its native run. Only the Set
 * reference is stored, so later changes the caller makes to that set are visible when run
 * executes.
 */
package com.lorvazo.game.ucsdk;

import com.yyt.if_.do_.anybase.NativeAnyBase;

import java.util.Set;

public class SdkSession$SetTask implements Runnable {
    public final Set values;
    public final String text;

    public final SdkSession session;

    static {
        NativeAnyBase.registerNatives(101);
    }

    public SdkSession$SetTask(SdkSession sdk, Set values, String text) {
        this.session = sdk;
        this.values = values;
        this.text = text;
    }

    @Override
    public native void run();
}
