/*
 * Load callback for a succession round: once an ad arrives, it attaches a
 * NestedInteractionListener, stores the ad with setAd, and shows it at once with the
 * interstitial's current activity, placement and listener instead of reporting onAdLoaded. A load
 * error is passed to the listener with no retry.
 */
package com.hn.union.miad;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.yyt.if_.do_.supports.NativeSupports;

class NestedLoadListener implements MMAdFullScreenInterstitial.FullScreenInterstitialAdListener {

    final Interstitial interstitial;

    static {
        NativeSupports.registerNatives(6);
    }

    NestedLoadListener(Interstitial interstitial) {
        this.interstitial = interstitial;
    }

    @Override
    public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad) {
        ad.setInteractionListener(new NestedInteractionListener(this));
        Interstitial.setAd(interstitial, ad);
        interstitial.showInter(interstitial.activity, interstitial.placementId, interstitial.adListener);
    }

    @Override
    public void onFullScreenInterstitialAdLoadError(MMAdError adError) {
        interstitial.adListener.onAdFailed(adError.toString());
    }
}
