/*
 * Holds a View, a ValueCallback and an int code, all fixed at construction, for a Runnable whose
 * native run body can use them. NestedViewRunnable keeps a reference back to instances of this
 * class.
 */
package com.lorvazo.game.ucsdk;

import android.view.View;
import android.webkit.ValueCallback;

import com.yyt.if_.do_.anybase.NativeAnyBase;

public class ViewCallbackRunnable implements Runnable {
    public final View view;
    public final ValueCallback callback;
    public final int code;

    static {
        NativeAnyBase.registerNatives(197);
    }

    public ViewCallbackRunnable(View view, ValueCallback callback, int code) {
        this.view = view;
        this.callback = callback;
        this.code = code;
    }

    public native void run();
}
