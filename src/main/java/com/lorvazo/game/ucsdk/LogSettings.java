/*
 * Gates a small set of log helpers behind a static enabled flag that starts false and can only be
 * switched on.
 */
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

    public static void dump(String message) {
        if (enabled) {
            Log2.log(Log2.DEBUG, tag, message, null);
        }
    }

    public static void enable() {
        enabled = true;
    }

    /**
     * Writes straight to android.util.Log at info level, bypassing Log2 listeners, unlike dump and
     * write.
     */
    public static void print(String message) {
        if (enabled) {
            android.util.Log.i(tag, message);
        }
    }

    public static void write(String message) {
        if (enabled) {
            Log2.log(Log2.INFO, tag, message, null);
        }
    }
}
