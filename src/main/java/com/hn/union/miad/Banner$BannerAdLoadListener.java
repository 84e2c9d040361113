package com.hn.union.miad;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;
import com.yyt.if_.do_.supports.NativeSupports;

import java.util.List;

class Banner$BannerAdLoadListener implements MMAdBanner.BannerAdListener {

    final Banner banner;

    static {
        // binds this class's native methods
        NativeSupports.registerNatives(28);
    }

    Banner$BannerAdLoadListener(final Banner banner) {
        this.banner = banner;
    }

    @Override
    public native void onBannerAdLoaded(List<MMBannerAd> ads);

    @Override
    public native void onBannerAdLoadError(MMAdError error);

}
