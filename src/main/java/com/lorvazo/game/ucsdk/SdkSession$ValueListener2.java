/*
 * Second ValueCallback<String> tied to an SdkSession. Any string it receives is handled only by
 * native onReceiveValue, after class initialization has called registerNatives.
 */
package com.lorvazo.game.ucsdk;

import android.webkit.ValueCallback;

import com.yyt.if_.do_.anybase.NativeAnyBase;

public class SdkSession$ValueListener2 implements ValueCallback<String> {
    public final SdkSession session;

    static {
        NativeAnyBase.registerNatives(191);
    }

    public SdkSession$ValueListener2(SdkSession sdk) {
        this.session = sdk;
    }

    @Override
    public native void onReceiveValue(String value);
}
