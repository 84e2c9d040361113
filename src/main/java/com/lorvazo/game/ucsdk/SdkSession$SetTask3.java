/*
 * Runnable with the same constructor shape as SdkSession$SetTask (session, Set, String), but with
 * its own class, its own static initializer constant and its own native run.
 */
package com.lorvazo.game.ucsdk;

import com.yyt.if_.do_.anybase.NativeAnyBase;

import java.util.Set;

public class SdkSession$SetTask3 implements Runnable {
    public final Set values;
    public final String text;

    public final SdkSession session;

    static {
        NativeAnyBase.registerNatives(67);
    }

    public SdkSession$SetTask3(SdkSession sdk, Set values, String text) {
        this.session = sdk;
        this.values = values;
        this.text = text;
    }

    @Override
    public native void run();
}
