/*
 * Runnable that bundles an SdkSession with a key, a value, a JSONObject and a WeakReference, all
 * fixed at construction for its native run. The static initializer runs once, before the
 * constructor or run can execute.
 */
package com.lorvazo.game.ucsdk;

import com.yyt.if_.do_.anybase.NativeAnyBase;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class SdkSession$JsonTask implements Runnable {
    public final String key;
    public final String value;
    public final JSONObject json;
    /**
     * A WeakReference does not keep its referent alive, so get() can return null by the time run
     * executes.
     */
    public final WeakReference ref;

    public final SdkSession session;

    static {
        NativeAnyBase.registerNatives(11);
    }

    public SdkSession$JsonTask(SdkSession sdk, String key, String value, JSONObject json, WeakReference ref) {
        this.session = sdk;
        this.key = key;
        this.value = value;
        this.json = json;
        this.ref = ref;
    }

    @Override
    public native void run();
}
