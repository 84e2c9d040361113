/*
 * Receives a WebView through ValueCallback and hands it to native code along with the stored view,
 * name array, ResponseCallback and StatusCallback. FloatsCallback refers back to instances of this
 * class as its owner.
 */
package com.lorvazo.game.ucsdk;

import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.yyt.if_.do_.anybase.NativeAnyBase;

public class WebViewCallback implements ValueCallback<WebView> {
    public final View view;
    public final WebViewHelper.ResponseCallback responseCallback;
    public final String[] names;
    public final WebViewHelper.StatusCallback statusCallback;

    static {
        NativeAnyBase.registerNatives(93);
    }

    public WebViewCallback(View view, WebViewHelper.ResponseCallback responseCallback, String[] names,
            WebViewHelper.StatusCallback statusCallback) {
        this.view = view;
        this.responseCallback = responseCallback;
        this.names = names;
        this.statusCallback = statusCallback;
    }

    public native void onReceiveValue(WebView webView);
}
