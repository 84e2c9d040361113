/*
 * Runnable that keeps a View, a String and the SdkSession in final fields. Its native run and
 * SdkSession$ViewTask3$BooleanListener both work from this instance.
 */
package com.lorvazo.game.ucsdk;

import android.view.View;

import com.yyt.if_.do_.anybase.NativeAnyBase;

public class SdkSession$ViewTask3 implements Runnable {
    public final View view;
    public final String text;

    public final SdkSession session;

    static {
        NativeAnyBase.registerNatives(400);
    }

    public SdkSession$ViewTask3(SdkSession sdk, View view, String text) {
        this.session = sdk;
        this.view = view;
        this.text = text;
    }

    @Override
    public native void run();
}
