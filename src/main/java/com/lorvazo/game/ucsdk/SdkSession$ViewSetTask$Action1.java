/*
 * Runnable that keeps a back-reference to an SdkSession$ViewSetTask, so its native run can read
 * that task's view, text, values and session fields.
 */
package com.lorvazo.game.ucsdk;

import com.yyt.if_.do_.anybase.NativeAnyBase;

public class SdkSession$ViewSetTask$Action1 implements Runnable {
    public final SdkSession$ViewSetTask task;

    static {
        NativeAnyBase.registerNatives(417);
    }

    public SdkSession$ViewSetTask$Action1(SdkSession$ViewSetTask task) {
        this.task = task;
    }

    @Override
    public native void run();
}
