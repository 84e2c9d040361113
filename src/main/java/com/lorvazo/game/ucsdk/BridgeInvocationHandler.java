/*
 * A reflection proxy handler with no state: every method called on a proxy built with it goes to
 * the native invoke.
 */
package com.lorvazo.game.ucsdk;

import com.yyt.if_.do_.anybase.NativeAnyBase;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class BridgeInvocationHandler implements InvocationHandler {

    static {
        NativeAnyBase.registerNatives(125);
    }

    public native Object invoke(Object obj, Method method, Object[] os);
}
