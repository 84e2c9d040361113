/*
 * Handles the result of the first load made through a Banner$BannerLoadCallback. On success it
 * clears any earlier banner, stores the first ad as templateAd or bannerAd according to the
 * callback's mode, and reports onAdLoaded without showing the ad. On error it reports the failure
 * and schedules a retry.
 */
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
    public void onBannerAdLoaded(List<MMBannerAd> ads) {
        Banner.releaseBanner(callback.banner); // a banner loaded before goes, shown or not
        Banner.setLoading(callback.banner, false);
        Banner.setAdLoaded(callback.banner, true);
        if (callback.template) {
            Banner.setTemplateAd(callback.banner, ads.get(0));
        } else {
            Banner.setBannerAd(callback.banner, ads.get(0));
        }
        callback.listener.onAdLoaded();
    }

    @Override
    public void onBannerAdLoadError(MMAdError error) {
        callback.onError(error.toString());
        // This retry waits a fixed defaultDelayMs. It runs through reloadBanner, whose load
        // listener shows the banner as soon as it loads. Counts 0 to 2 before the increment allow
        // a retry, so at most three retries follow.
        if (Banner.incrementRetryCount(callback.banner) < Banner.MAX_RETRIES) {
            Banner.getRefreshHandler(callback.banner).postDelayed(new Banner$BannerDelayTask(callback.banner), AbstractInterstitialAd.defaultDelayMs);
        }
    }
}
