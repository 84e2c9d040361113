/*
 * Runnable storing a View, a String and the owning SdkSession for native run.
 * SdkSession$ViewTask2$BooleanListener is built around an instance of this class.
 */
package com.lorvazo.game.ucsdk;

import android.view.View;

import com.yyt.if_.do_.anybase.NativeAnyBase;

public class SdkSession$ViewTask2 implements Runnable {
    public final View view;
    public final String text;

    public final SdkSession session;

    static {
        NativeAnyBase.registerNatives(388);
    }

    public SdkSession$ViewTask2(SdkSession sdk, View view, String text) {
        this.session = sdk;
        this.view = view;
        this.text = text;
    }

    @Override
    public native void run();
}
