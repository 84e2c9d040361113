/*
 * Runnable that, like Action1, wraps an SdkSession$ViewSetTask so its native run can use that
 * task's final fields.
 */
package com.lorvazo.game.ucsdk;

import com.yyt.if_.do_.anybase.NativeAnyBase;

public class SdkSession$ViewSetTask$Action2 implements Runnable {
    public final SdkSession$ViewSetTask task;

    static {
        NativeAnyBase.registerNatives(348);
    }

    public SdkSession$ViewSetTask$Action2(SdkSession$ViewSetTask task) {
        this.task = task;
    }

    @Override
    public native void run();
}
