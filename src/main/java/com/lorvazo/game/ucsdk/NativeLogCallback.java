/*
 * Forwards each LogCallback record unchanged to Log2 with no throwable, leaving filtering to the
 * installed logger's listeners.
 */
package com.lorvazo.game.ucsdk;

import com.yyt.if_.do_.anybase.NativeAnyBase;

public class NativeLogCallback implements LogCallback {
    public static final String TAG;

    static {
        NativeAnyBase.registerNatives(307);
        TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onLog(int priority, String tag, String message) {
        Log2.log(priority, tag, message, null);
    }
}
