/*
 * Implements ResultDispatcher.ResultListener by passing a success flag and message to native code,
 * which can read the stored text, ResponseCallback, StatusCallback and WebView. All four are final
 * and set once in the constructor, so the listener reports against the same WebView for its whole
 * life.
 */
package com.lorvazo.game.ucsdk;

import android.webkit.WebView;

import com.yyt.if_.do_.anybase.NativeAnyBase;

public class WebViewResultCallback implements ResultDispatcher.ResultListener {
    public final String text;
    public final WebViewHelper.ResponseCallback responseCallback;
    public final WebViewHelper.StatusCallback statusCallback;
    public final WebView webView;

    static {
        NativeAnyBase.registerNatives(4);
    }

    public WebViewResultCallback(String text, WebViewHelper.ResponseCallback responseCallback,
            WebViewHelper.StatusCallback statusCallback, WebView webView) {
        this.text = text;
        this.responseCallback = responseCallback;
        this.statusCallback = statusCallback;
        this.webView = webView;
    }

    @Override
    public native void O000O0O00OO0O0OOO0O(boolean success, String message);
}
