/*
 * Runnable holding a View, a String, a raw Set and the SdkSession for its native run. Action1 and
 * Action2 each take an instance of this task and reach these fields through it.
 */
package com.lorvazo.game.ucsdk;

import android.view.View;

import com.yyt.if_.do_.anybase.NativeAnyBase;

import java.util.Set;

public class SdkSession$ViewSetTask implements Runnable {
    public final View view;
    public final String text;
    public final Set values;

    public final SdkSession session;

    static {
        NativeAnyBase.registerNatives(315);
    }

    /**
     * Parameters arrive as view, values, text, while the fields are declared in the order view,
     * text, values.
     */
    public SdkSession$ViewSetTask(SdkSession sdk, View view, Set values, String text) {
        this.session = sdk;
        this.view = view;
        this.values = values;
        this.text = text;
    }

    @Override
    public native void run();
}
