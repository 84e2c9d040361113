/*
 * Callback for one loadInter request, carrying its interstitial, activity, autoShow flag, listener
 * and placement; InterLoadListener reads these fields back once the load finishes.
 */
package com.hn.union.miad;

import android.app.Activity;

import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.yyt.if_.do_.supports.NativeSupports;

class SuccessCallback implements Entry.AdInitCallback {

    final Interstitial interstitial;
    final Activity activity;
    final boolean autoShow;
    final IHNAdListener listener;
    final String placementId;

    static {
        NativeSupports.registerNatives(96);
    }

    SuccessCallback(Interstitial interstitial, Activity activity, boolean autoShow, IHNAdListener listener, String placementId) {
        this.interstitial = interstitial;
        this.activity = activity;
        this.autoShow = autoShow;
        this.listener = listener;
        this.placementId = placementId;
    }

    @Override
    public void onSuccess() {
        // A new loader is built on each success and stored in the Interstitial, replacing any
        // earlier one; the retry handler and successionShow reuse whichever is stored.
        MMAdFullScreenInterstitial loader = new MMAdFullScreenInterstitial(activity, placementId);
        Interstitial.setLoader(interstitial, loader);
        loader.load(new InterLoadListener(this));
    }

    @Override
    public void onError(String message) {
        // Initialization errors are reported without scheduling a retry.
        listener.onAdFailed(message);
    }
}
