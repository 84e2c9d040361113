/*
 * Runnable that captures an SdkSession, a View and a boolean flag in final fields for its native
 * run. Class initialization calls NativeAnyBase.registerNatives before any instance exists.
 */
package com.lorvazo.game.ucsdk;

import android.view.View;

import com.yyt.if_.do_.anybase.NativeAnyBase;

public class SdkSession$FlagTask implements Runnable {
    public final View view;
    public final boolean enabled;

    public final SdkSession session;

    static {
        NativeAnyBase.registerNatives(168);
    }

    /**
     * The argument order differs from the field order: the flag comes second and the view last.
     */
    public SdkSession$FlagTask(SdkSession sdk, boolean enabled, View view) {
        this.session = sdk;
        this.enabled = enabled;
        this.view = view;
    }

    @Override
    public native void run();
}
