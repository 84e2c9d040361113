/*
 * Runnable that holds one SdkSession$ChainTask so its native run can reach that task's view and
 * session fields.
 */
package com.lorvazo.game.ucsdk;

import com.yyt.if_.do_.anybase.NativeAnyBase;

public class SdkSession$ChainTask$Action implements Runnable {
    public final SdkSession$ChainTask task;

    static {
        NativeAnyBase.registerNatives(211);
    }

    public SdkSession$ChainTask$Action(SdkSession$ChainTask task) {
        this.task = task;
    }

    /**
     * There is no Java body, and the class does no thread switching of its own, so this runs on
     * whichever thread invokes it.
     */
    @Override
    public native void run();
}
