/*
 * Receives a float array as a ValueCallback and hands it to native code. That code can reach the
 * owning WebViewCallback and the WebView this callback was built with.
 */
package com.lorvazo.game.ucsdk;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.yyt.if_.do_.anybase.NativeAnyBase;

public class FloatsCallback implements ValueCallback<float[]> {
    public final WebViewCallback owner;
    public final WebView webView;

    static {
        NativeAnyBase.registerNatives(225);
    }

    public FloatsCallback(WebViewCallback owner, WebView webView) {
        this.owner = owner;
        this.webView = webView;
    }

    public native void onReceiveValue(float[] floats);
}
