/*
 * BooleanCallback whose only state is a reference to an SdkSession$ViewTask3; the boolean result
 * is processed by native code.
 */
package com.lorvazo.game.ucsdk;

import com.yyt.if_.do_.anybase.NativeAnyBase;

public class SdkSession$ViewTask3$BooleanListener implements BooleanCallback {
    public final SdkSession$ViewTask3 task;

    static {
        NativeAnyBase.registerNatives(41);
    }

    public SdkSession$ViewTask3$BooleanListener(SdkSession$ViewTask3 task) {
        this.task = task;
    }

    @Override
    public native void O000O0O00OO0O0OOO0O(boolean result);
}
