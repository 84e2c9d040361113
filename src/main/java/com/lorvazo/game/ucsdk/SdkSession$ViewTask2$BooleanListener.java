/*
 * BooleanCallback holding an SdkSession$ViewTask2; its native O000O0O00OO0O0OOO0O receives the
 * boolean result and can use that task's fields.
 */
package com.lorvazo.game.ucsdk;

import com.yyt.if_.do_.anybase.NativeAnyBase;

public class SdkSession$ViewTask2$BooleanListener implements BooleanCallback {
    public final SdkSession$ViewTask2 task;

    static {
        NativeAnyBase.registerNatives(335);
    }

    public SdkSession$ViewTask2$BooleanListener(SdkSession$ViewTask2 task) {
        this.task = task;
    }

    @Override
    public native void O000O0O00OO0O0OOO0O(boolean result);
}
