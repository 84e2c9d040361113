/*
 * BooleanCallback that links back to its SdkSession$ViewTask. The boolean passed to
 * O000O0O00OO0O0OOO0O is handled only in native code.
 */
package com.lorvazo.game.ucsdk;

import com.yyt.if_.do_.anybase.NativeAnyBase;

public class SdkSession$ViewTask$BooleanListener implements BooleanCallback {
    public final SdkSession$ViewTask task;

    static {
        NativeAnyBase.registerNatives(270);
    }

    public SdkSession$ViewTask$BooleanListener(SdkSession$ViewTask task) {
        this.task = task;
    }

    @Override
    public native void O000O0O00OO0O0OOO0O(boolean result);
}
