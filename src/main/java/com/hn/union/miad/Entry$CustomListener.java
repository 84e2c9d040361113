/*
 * Hands IHNCustomListener results to native handlers, keeping the Entry it was built for within
 * reach of that code.
 */
package com.hn.union.miad;

import com.hn.union.ad.sdk.platform.IHNCustomListener;
import com.yyt.if_.do_.supports.NativeSupports;

class CustomListener implements IHNCustomListener {
    final Entry entry;

    static {
        NativeSupports.registerNatives(1);
    }

    CustomListener(Entry entry) {
        this.entry = entry;
    }

    @Override
    public native void onSuccess(String result);

    @Override
    public native void onFail(String result);
}
