package com.hn.union.miad;

import android.app.Activity;

import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.yyt.if_.do_.supports.NativeSupports;

class InteractionListener implements MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener {

    final Interstitial interstitial;
    final Activity activity;
    final String scenario;
    final IHNAdListener listener;

    static {
        NativeSupports.registerNatives(56);
    }

    InteractionListener(Interstitial interstitial, Activity activity, String scenario, IHNAdListener listener) {
        this.interstitial = interstitial;
        this.activity = activity;
        this.scenario = scenario;
        this.listener = listener;
    }

    @Override
    public native void onAdShown(MMFullScreenInterstitialAd ad);

    @Override
    public native void onAdRenderFail(MMFullScreenInterstitialAd ad, int code, String message);

    @Override
    public native void onAdVideoComplete(MMFullScreenInterstitialAd ad);

    @Override
    public native void onAdVideoSkipped(MMFullScreenInterstitialAd ad);

    @Override
    public native void onAdClosed(MMFullScreenInterstitialAd ad);

    @Override
    public native void onAdClicked(MMFullScreenInterstitialAd ad);
}
