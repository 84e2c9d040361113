/*
 * Receives the result of an IHNKeyControlResultListener request and passes both outcomes, the JSON
 * result and the failure message, to native methods, with the owning Entry kept in a field for
 * them.
 */
package com.hn.union.bscp;

import com.hn.union.hnu.spg.intface.IHNKeyControlResultListener;
import com.yyt.shell.loader.base.jni.bridge.NativeBase;

import org.json.JSONObject;

public class Entry$KeyControlListener implements IHNKeyControlResultListener {

    public final Entry entry;

    static {
        // binds this class's native methods
        NativeBase.registerNatives(4);
    }

    public Entry$KeyControlListener(final Entry entry) {
        this.entry = entry;
    }

    @Override
    public native void onSuccess(final JSONObject url);

    @Override
    public native void onFailure(final String msg);
}
