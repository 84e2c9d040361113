/*
 * Receives the key-control result, either a JSONObject config on success or a message string on
 * failure, and passes both to native handlers with its Entry at hand.
 */
package com.hn.union.miad;

import com.hn.union.hnu.spg.intface.IHNKeyControlResultListener;
import com.yyt.if_.do_.supports.NativeSupports;

import org.json.JSONObject;

class KeyControlListener implements IHNKeyControlResultListener {
    final Entry entry;

    static {
        NativeSupports.registerNatives(54);
    }

    KeyControlListener(Entry entry) {
        this.entry = entry;
    }

    @Override
    public native void onSuccess(JSONObject config);

    @Override
    public native void onFailure(String msg);
}
