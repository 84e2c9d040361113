/*
 * Turns the mediation SDK's init result into an Entry.AdInitCallback call: success passes straight
 * through, and a numeric failure code becomes its decimal string, so code -1 reaches onError as
 * "-1".
 */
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
    public void onSuccess() {
        callback.onSuccess();
    }

    @Override
    public void onFailed(int errorCode) {
        callback.onError(String.valueOf(errorCode));
    }
}
