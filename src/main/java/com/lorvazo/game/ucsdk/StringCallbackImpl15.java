/*
 * Adapts a CallbackHandle to CallbackHost.StringCallback; the string callback itself has a native
 * body.
 */
package com.lorvazo.game.ucsdk;

import com.yyt.if_.do_.anybase.NativeAnyBase;

public class StringCallbackImpl15 implements CallbackHost.StringCallback {

    public final CallbackHost.CallbackHandle handle;

    // initialization keyed by this class's index
    static {
        NativeAnyBase.initClass(5);
    }

    public StringCallbackImpl15(CallbackHost.CallbackHandle o) {
        this.handle = o;
    }

    /**
     * Class initialization, including the initClass call, completes before any instance exists to
     * receive this call.
     */
    @Override
    public native void O000O0O00OO0O0OOO0O(String s);
}
