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
    public native void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad);

    @Override
    public native void onFullScreenInterstitialAdLoadError(MMAdError adError);
}
