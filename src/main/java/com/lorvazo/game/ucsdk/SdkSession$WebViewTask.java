/*
 * Runnable holding a WebView, a String and the SdkSession for its native run. The field is typed
 * WebView rather than View, so callers must pass a WebView.
 */
package com.lorvazo.game.ucsdk;

import android.webkit.WebView;

import com.yyt.if_.do_.anybase.NativeAnyBase;

public class SdkSession$WebViewTask implements Runnable {
    public final WebView webView;
    public final String text;

    public final SdkSession session;

    static {
        NativeAnyBase.registerNatives(227);
    }

    public SdkSession$WebViewTask(SdkSession sdk, WebView webView, String text) {
        this.session = sdk;
        this.webView = webView;
        this.text = text;
    }

    /**
     * Runs on whichever thread calls it, because this class does no thread switching of its own.
     */
    @Override
    public native void run();
}
