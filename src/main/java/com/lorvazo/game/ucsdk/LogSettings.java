package com.lorvazo.game.ucsdk;

import com.yyt.if_.do_.anybase.NativeAnyBase;

public class LogSettings {
    public static boolean enabled;
    public static final String tag;

    static {
        NativeAnyBase.registerNatives(124);
        tag = StringDecoder.decode(new byte[]{}, new byte[]{});
        enabled = false;
    }

    public static native void dump(String message);

    public static native void enable();

    public static native void print(String message);

    public static native void write(String message);
}
