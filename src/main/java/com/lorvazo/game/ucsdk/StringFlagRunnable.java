/*
 * Bundles a ResponseCallback with one boolean and one string for a Runnable whose run body is
 * native. All are final, so the captured values cannot change before run executes.
 */
package com.lorvazo.game.ucsdk;

import com.yyt.if_.do_.anybase.NativeAnyBase;

public class StringFlagRunnable implements Runnable {
    public final WebViewHelper.ResponseCallback responseCallback;
    public final boolean flag;
    public final String text;

    static {
        NativeAnyBase.registerNatives(160);
    }

    public StringFlagRunnable(WebViewHelper.ResponseCallback responseCallback, boolean flag, String text) {
        this.responseCallback = responseCallback;
        this.flag = flag;
        this.text = text;
    }

    public native void run();
}
