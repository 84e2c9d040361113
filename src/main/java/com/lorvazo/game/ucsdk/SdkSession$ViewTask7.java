/*
 * Runnable with just a View and the SdkSession. Both fields are final, so the native run always
 * sees the pair given to the constructor.
 */
package com.lorvazo.game.ucsdk;

import android.view.View;

import com.yyt.if_.do_.anybase.NativeAnyBase;

public class SdkSession$ViewTask7 implements Runnable {
    public final View view;

    public final SdkSession session;

    static {
        NativeAnyBase.registerNatives(368);
    }

    public SdkSession$ViewTask7(SdkSession sdk, View view) {
        this.session = sdk;
        this.view = view;
    }

    @Override
    public native void run();
}
