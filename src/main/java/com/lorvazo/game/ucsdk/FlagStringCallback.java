/*
 * Accepts a String result as a ValueCallback and passes it to native code. That code can also read
 * the stored flag array, a text value and a ResponseCallback. The array is kept by reference, so
 * writes to it reach the caller's copy too.
 */
package com.lorvazo.game.ucsdk;

import android.webkit.ValueCallback;

import com.yyt.if_.do_.anybase.NativeAnyBase;

public class FlagStringCallback implements ValueCallback<String> {
    public final boolean[] flags;
    public final String text;
    public final WebViewHelper.ResponseCallback responseCallback;

    static {
        NativeAnyBase.registerNatives(44);
    }

    public FlagStringCallback(boolean[] flags, String text, WebViewHelper.ResponseCallback responseCallback) {
        this.flags = flags;
        this.text = text;
        this.responseCallback = responseCallback;
    }

    public native void onReceiveValue(String value);
}
