/*
 * Runnable that captures a View and its SdkSession once at construction. Everything run does with
 * them lives in native code.
 */
package com.lorvazo.game.ucsdk;

import android.view.View;

import com.yyt.if_.do_.anybase.NativeAnyBase;

public class SdkSession$ViewTask6 implements Runnable {
    public final View view;

    public final SdkSession session;

    static {
        NativeAnyBase.registerNatives(37);
    }

    public SdkSession$ViewTask6(SdkSession sdk, View view) {
        this.session = sdk;
        this.view = view;
    }

    @Override
    public native void run();
}
