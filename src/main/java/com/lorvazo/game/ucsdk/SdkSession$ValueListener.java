/*
 * Android ValueCallback<String> bound to an SdkSession; each delivered string goes to the native
 * onReceiveValue, which has no Java body.
 */
package com.lorvazo.game.ucsdk;

import android.webkit.ValueCallback;

import com.yyt.if_.do_.anybase.NativeAnyBase;

public class SdkSession$ValueListener implements ValueCallback<String> {
    public final SdkSession session;

    static {
        NativeAnyBase.registerNatives(123);
    }

    public SdkSession$ValueListener(SdkSession sdk) {
        this.session = sdk;
    }

    @Override
    public native void onReceiveValue(String value);
}
