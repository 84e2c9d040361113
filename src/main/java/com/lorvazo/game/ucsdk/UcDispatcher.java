/*
 * Holds one shared dispatcher, created in the class initializer right after the native call.
 * getInstance hands it out as an AdCallbacks.
 */
package com.lorvazo.game.ucsdk;

import com.yyt.if_.do_.anybase.NativeAnyBase;

public class UcDispatcher extends BaseDispatcher {

    public static UcDispatcher instance;

    static {
        NativeAnyBase.int_(42);
        instance = new UcDispatcher();
    }


    /** 线程安全：获取 AdCallbacks */
    public static synchronized AdCallbacks getInstance() {
        return instance;
    }
}
