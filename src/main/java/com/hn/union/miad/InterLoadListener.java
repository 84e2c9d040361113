/*
 * Handles the first load started by SuccessCallback. A loaded ad gets an InteractionListener built
 * from the callback's interstitial, activity and listener, plus the scenario current at load time.
 * The ad is then stored in the Interstitial and announced with onAdLoaded. If autoShow was
 * requested, the show is posted as a ShowRunnable rather than called in place. A load error is
 * reported once, then retryLoad begins the delayed retry chain handled by DeepLoadListener.
 */
package com.hn.union.miad;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.yyt.if_.do_.supports.NativeSupports;

class InterLoadListener implements MMAdFullScreenInterstitial.FullScreenInterstitialAdListener {

    final SuccessCallback successCallback;

    static {
        NativeSupports.registerNatives(90);
    }

    InterLoadListener(SuccessCallback success) {
        this.successCallback = success;
    }

    @Override
    public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad) {
        SuccessCallback callback = successCallback;
        ad.setInteractionListener(new InteractionListener(callback.interstitial, callback.activity, callback.interstitial.scenario, callback.listener));
        Interstitial.setAd(callback.interstitial, ad);
        callback.listener.onAdLoaded();
        if (callback.autoShow) {
            Entry.mainHandler.post(new ShowRunnable(callback.interstitial, callback.activity));
        }
    }

    @Override
    public void onFullScreenInterstitialAdLoadError(MMAdError adError) {
        successCallback.listener.onAdFailed(adError.toString());
        Interstitial.retryLoad(successCallback.interstitial);
    }
}
