/*
 * Forwards the show, click, close and render-failure events of an interstitial loaded by a retry
 * to the owning Interstitial's platform listener, reached through the DeepLoadListener that
 * created it. A render failure clears the loaded state before reporting, so isReady turns false. A
 * close goes through Interstitial.adClosed, which may start a succession show. Video complete and
 * skip events are ignored.
 */
package com.hn.union.miad;

import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.yyt.if_.do_.supports.NativeSupports;

class DeepInteractionListener implements MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener {

    final DeepLoadListener loadListener;

    static {
        NativeSupports.registerNatives(100);
    }

    DeepInteractionListener(DeepLoadListener load) {
        this.loadListener = load;
    }

    @Override
    public void onAdShown(MMFullScreenInterstitialAd ad) {
        loadListener.interstitial.adListener.onAdShow();
    }

    @Override
    public void onAdRenderFail(MMFullScreenInterstitialAd ad, int code, String message) {
        Interstitial.closed(loadListener.interstitial);
        loadListener.interstitial.adListener.onAdFailed(message);
    }

    @Override
    public void onAdVideoComplete(MMFullScreenInterstitialAd ad) {
    }

    @Override
    public void onAdVideoSkipped(MMFullScreenInterstitialAd ad) {
    }

    @Override
    public void onAdClosed(MMFullScreenInterstitialAd ad) {
        Interstitial.adClosed(loadListener.interstitial, loadListener.interstitial.adListener);
    }

    @Override
    public void onAdClicked(MMFullScreenInterstitialAd ad) {
        loadListener.interstitial.adListener.onAdClick();
    }
}
