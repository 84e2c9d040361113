/*
 * Handles the result of a reload started by Banner.reloadBanner. On success it destroys the
 * current ads, stores the first new ad as bannerAd and shows it at once. On error it schedules a
 * retry whose delay grows with each attempt.
 */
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
    public void onBannerAdLoaded(List<MMBannerAd> ads) {
        Banner.setLoading(banner, false);
        Banner.setRetryCount(banner, 0);
        if (banner.released) {
            return;
        }
        Banner.destroyAds(banner);
        Banner.setBannerAd(banner, ads.get(0)).show(Banner.getBannerContainer(banner), new Banner$BannerAdLoadListener$BannerNestedActionListener(this));
    }

    @Override
    public void onBannerAdLoadError(MMAdError error) {
        Banner.setLoading(banner, false);
        // incrementRetryCount returns the count before adding one, so counts 0, 1 and 2 retry
        // after 1x, 2x and 3x defaultDelayMs, and the fourth failure in a row stops retrying. A
        // successful load resets the count to 0.
        if (Banner.incrementRetryCount(banner) < Banner.MAX_RETRIES) {
            Banner.getRefreshHandler(banner).postDelayed(new Banner$BannerDelayTask(banner), AbstractInterstitialAd.defaultDelayMs * Banner.getRetryCount(banner));
        }
    }

}
