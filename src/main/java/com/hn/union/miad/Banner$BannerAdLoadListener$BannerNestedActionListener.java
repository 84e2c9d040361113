package com.hn.union.miad;

import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;
import com.yyt.if_.do_.supports.NativeSupports;

class Banner$BannerAdLoadListener$BannerNestedActionListener implements MMBannerAd.AdBannerActionListener {

    final Banner$BannerAdLoadListener loadListener;

    static {
        // binds this class's native methods
        NativeSupports.registerNatives(21);
    }

    Banner$BannerAdLoadListener$BannerNestedActionListener(final Banner$BannerAdLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public native void onAdShow();

    @Override
    public native void onAdDismissed();

    @Override
    public native void onAdClicked();

    @Override
    public native void onAdRenderFail(int code, String message);

}
