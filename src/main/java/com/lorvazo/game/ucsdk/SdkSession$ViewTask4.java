/*
 * Runnable holding only a View and the owning SdkSession in final fields. Run is native, and class
 * initialization first passes its constant to NativeAnyBase.registerNatives.
 */
package com.lorvazo.game.ucsdk;

import android.view.View;

import com.yyt.if_.do_.anybase.NativeAnyBase;

public class SdkSession$ViewTask4 implements Runnable {
    public final View view;

    public final SdkSession session;

    static {
        NativeAnyBase.registerNatives(250);
    }

    public SdkSession$ViewTask4(SdkSession sdk, View view) {
        this.session = sdk;
        this.view = view;
    }

    @Override
    public native void run();
}
