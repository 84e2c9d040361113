package com.hn.union.miad;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;
import com.yyt.if_.do_.supports.NativeSupports;

import java.util.List;

class Banner$BannerLoadCallback$BannerLoadListener implements MMAdBanner.BannerAdListener {

    final Banner$BannerLoadCallback callback;

    static {
        // binds this class's native methods
        NativeSupports.registerNatives(55);
    }

    Banner$BannerLoadCallback$BannerLoadListener(final Banner$BannerLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public native void onBannerAdLoaded(List<MMBannerAd> ads);

    @Override
    public native void onBannerAdLoadError(MMAdError error);
}
