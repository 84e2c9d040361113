/*
 * Runnable that carries an SdkListener and its SdkSession into a native run. No Java code here
 * calls the listener.
 */
package com.lorvazo.game.ucsdk;

import com.yyt.if_.do_.anybase.NativeAnyBase;

public class SdkSession$ListenerTask implements Runnable {
    public final SdkListener listener;

    public final SdkSession session;

    static {
        NativeAnyBase.registerNatives(146);
    }

    public SdkSession$ListenerTask(SdkSession sdk, SdkListener listener) {
        this.session = sdk;
        this.listener = listener;
    }

    @Override
    public native void run();
}
