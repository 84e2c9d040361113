package com.nordanor.xc.asd.cvj.ads;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.yyt.if_.do_.supports.NativeSupports;

class FullScreenAdListener implements MMAdFullScreenInterstitial.FullScreenInterstitialAdListener {
    final FullScreenInterstitialAdapter adapter;
    final String slotId;

    static {
        NativeSupports.init(37);
    }

    FullScreenAdListener(FullScreenInterstitialAdapter adapter, String slotId) {
        this.adapter = adapter;
        this.slotId = slotId;
    }

    @Override
    public native void onFullScreenInterstitialAdLoadError(MMAdError mmAdError);

    @Override
    public native void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad);
}
