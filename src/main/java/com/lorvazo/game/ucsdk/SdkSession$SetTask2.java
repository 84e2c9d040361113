/*
 * Runnable that fixes a raw Set, two Strings and the SdkSession in final fields, which its native
 * run reads. Class initialization calls NativeAnyBase.registerNatives first.
 */
package com.lorvazo.game.ucsdk;

import com.yyt.if_.do_.anybase.NativeAnyBase;

import java.util.Set;

public class SdkSession$SetTask2 implements Runnable {
    public final Set values;
    public final String text;
    public final String other;

    public final SdkSession session;

    static {
        NativeAnyBase.registerNatives(46);
    }

    /**
     * Both text and other are Strings, so swapping them at a call site still compiles but puts
     * each one in the wrong field.
     */
    public SdkSession$SetTask2(SdkSession sdk, Set values, String text, String other) {
        this.session = sdk;
        this.values = values;
        this.text = text;
        this.other = other;
    }

    @Override
    public native void run();
}
