/*
 * Runnable with the same view-and-session constructor shape as SdkSession$ViewTask4, but with its
 * own static initializer and its own native run.
 */
package com.lorvazo.game.ucsdk;

import android.view.View;

import com.yyt.if_.do_.anybase.NativeAnyBase;

public class SdkSession$ViewTask5 implements Runnable {
    public final View view;

    public final SdkSession session;

    static {
        NativeAnyBase.registerNatives(59);
    }

    public SdkSession$ViewTask5(SdkSession sdk, View view) {
        this.session = sdk;
        this.view = view;
    }

    @Override
    public native void run();
}
