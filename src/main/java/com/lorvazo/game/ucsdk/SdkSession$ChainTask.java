/*
 * Runnable pairing an SdkSession with a View in final fields; run has no Java body, so it works
 * with them only through native code.
 */
package com.lorvazo.game.ucsdk;

import android.view.View;

import com.yyt.if_.do_.anybase.NativeAnyBase;

public class SdkSession$ChainTask implements Runnable {
    public final View view;

    /**
     * Set once in the constructor, so SdkSession$ChainTask$Action, which holds this task, always
     * sees the session given at construction.
     */
    public final SdkSession session;

    static {
        NativeAnyBase.registerNatives(179);
    }

    public SdkSession$ChainTask(SdkSession sdk, View view) {
        this.session = sdk;
        this.view = view;
    }

    @Override
    public native void run();
}
