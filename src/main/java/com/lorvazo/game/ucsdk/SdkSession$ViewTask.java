/*
 * Runnable holding a View, a String and the SdkSession for its native run.
 * SdkSession$ViewTask$BooleanListener takes a ViewTask, so a listener built from this task can
 * reach these final fields.
 */
package com.lorvazo.game.ucsdk;

import android.view.View;

import com.yyt.if_.do_.anybase.NativeAnyBase;

public class SdkSession$ViewTask implements Runnable {
    public final View view;
    public final String text;

    public final SdkSession session;

    static {
        NativeAnyBase.registerNatives(202);
    }

    public SdkSession$ViewTask(SdkSession sdk, View view, String text) {
        this.session = sdk;
        this.view = view;
        this.text = text;
    }

    @Override
    public native void run();
}
