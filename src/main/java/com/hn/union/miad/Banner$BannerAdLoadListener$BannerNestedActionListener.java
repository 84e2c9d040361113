/*
 * Forwards the events of a banner shown after an automatic reload to the Banner's adListener,
 * which it reaches through the load listener that created it. It follows
 * Banner$BannerActionListener, including the rule for dismissal.
 */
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
    public void onAdShow() {
        loadListener.banner.adListener.onAdShow();
    }

    @Override
    public void onAdDismissed() {
        // As with the first banner, a dismissal stops further timed reloads until canRefresh is
        // set again.
        Banner.setCanRefresh(loadListener.banner, false);
        loadListener.banner.adListener.onAdClose();
    }

    @Override
    public void onAdClicked() {
        loadListener.banner.adListener.onAdClick();
    }

    @Override
    public void onAdRenderFail(int code, String message) {
        loadListener.banner.adListener.onAdFailed(message);
    }

}
