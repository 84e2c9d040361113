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
    public native void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad);

    @Override
    public native void onFullScreenInterstitialAdLoadError(MMAdError adError);
}
