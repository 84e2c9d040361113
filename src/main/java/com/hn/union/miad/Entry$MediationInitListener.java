package com.hn.union.miad;

import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.yyt.if_.do_.supports.NativeSupports;

class MediationInitListener implements IMediationConfigInitListener {
    final Entry.AdInitCallback callback;

    static {
        NativeSupports.registerNatives(85);
    }

    MediationInitListener(Entry.AdInitCallback callback) {
        this.callback = callback;
    }

    @Override
    public native void onSuccess();

    @Override
    public native void onFailed(int errorCode);
}
