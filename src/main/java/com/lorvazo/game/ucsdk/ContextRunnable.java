/*
 * Captures a Context and two strings at construction so that native run code can read them later,
 * on whatever thread the Runnable is posted to.
 */
package com.lorvazo.game.ucsdk;

import android.content.Context;

import com.yyt.if_.do_.anybase.NativeAnyBase;

public class ContextRunnable implements Runnable {

    public final Context context;
    public final String text;
    public final String value;

    static {
        NativeAnyBase.registerNatives(136);
    }

    public ContextRunnable(Context context, String text, String value) {
        this.context = context;
        this.text = text;
        this.value = value;
    }

    public native void run();
}
