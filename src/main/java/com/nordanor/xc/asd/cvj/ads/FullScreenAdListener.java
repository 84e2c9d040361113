/*
 * Receives the result of one full-screen interstitial load for a single slot and hands it to the
 * adapter that started it: a load error goes to the adapter's three-argument failure method with
 * the SDK's code and message, and a loaded ad goes to keep.
 */
package com.nordanor.xc.asd.cvj.ads;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.yyt.if_.do_.supports.NativeSupports;

class FullScreenAdListener implements MMAdFullScreenInterstitial.FullScreenInterstitialAdListener {
    final FullScreenInterstitialAdapter adapter;
    /**
     * Captured when the load starts, so each result is filed under the slot that asked for it.
     */
    final String slotId;

    static {
        NativeSupports.init(37);
    }

    FullScreenAdListener(FullScreenInterstitialAdapter adapter, String slotId) {
        this.adapter = adapter;
        this.slotId = slotId;
    }

    @Override
    public void onFullScreenInterstitialAdLoadError(MMAdError mmAdError) {
        adapter.O000O0O00OO0O0OOO0O(slotId, mmAdError.errorCode, mmAdError.errorMessage);
    }

    @Override
    public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad) {
        adapter.keep(slotId, ad);
    }
}
