/*
 * Receives a String as a ValueCallback and hands it to native code. That code can read the stored
 * boolean array and second callback through the public fields.
 */
package com.lorvazo.game.ucsdk;

import android.webkit.ValueCallback;

import com.yyt.if_.do_.anybase.NativeAnyBase;

public class BooleanArrayStringCallback implements ValueCallback<String> {
    public final boolean[] flags;
    public final ValueCallback callback;

    static {
        NativeAnyBase.registerNatives(389);
    }

    public BooleanArrayStringCallback(boolean[] flags, ValueCallback callback) {
        this.flags = flags;
        this.callback = callback;
    }

    public native void onReceiveValue(String value);
}
