/*
 * Carries a label and four float edges (left, top, right and bottom) together with the
 * FloatsCallback that owns them, for a Runnable whose run body is native. All values are fixed at
 * construction.
 */
package com.lorvazo.game.ucsdk;

import com.yyt.if_.do_.anybase.NativeAnyBase;

public class RectRunnable implements Runnable {
    public final String label;
    public final FloatsCallback owner;
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    static {
        NativeAnyBase.registerNatives(200);
    }

    public RectRunnable(FloatsCallback owner, String label, float left, float top, float right, float bottom) {
        this.owner = owner;
        this.label = label;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public native void run();
}
