/*
 * Load callback used by the Interstitial's retry handler: on success it attaches a
 * DeepInteractionListener, stores the ad through setAd, which also resets the retry count, and
 * reports onAdLoaded. On failure it schedules the next retry without telling the platform
 * listener, so only the first failure, from InterLoadListener, is reported.
 */
package com.hn.union.miad;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.yyt.if_.do_.supports.NativeSupports;

class DeepLoadListener implements MMAdFullScreenInterstitial.FullScreenInterstitialAdListener {

    final Interstitial interstitial;

    static {
        NativeSupports.registerNatives(26);
    }

    DeepLoadListener(Interstitial interstitial) {
        this.interstitial = interstitial;
    }

    @Override
    public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad) {
        ad.setInteractionListener(new DeepInteractionListener(this));
        Interstitial.setAd(interstitial, ad);
        interstitial.adListener.onAdLoaded();
    }

    @Override
    public void onFullScreenInterstitialAdLoadError(MMAdError adError) {
        Interstitial.retryLoad(interstitial);
    }
}
