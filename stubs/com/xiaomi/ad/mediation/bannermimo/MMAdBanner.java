// Stand-in for the ad mediation service: the banner loader.
package com.xiaomi.ad.mediation.bannermimo;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.StandInAd;

import java.util.Collections;
import java.util.List;

/**
 * Any non-empty tag id yields one ad, without the real network fetch.
 */
public class MMAdBanner {
    public final String tagId;

    public interface BannerAdListener {
        void onBannerAdLoaded(List<MMBannerAd> ads);

        void onBannerAdLoadError(MMAdError error);
    }

    public MMAdBanner(Context context, String tagId) {
        this.tagId = tagId;
    }

    public void load(BannerAdListener listener) {
        StandInAd.answer(tagId, () -> listener.onBannerAdLoaded(Collections.singletonList(new MMBannerAd())),
                listener::onBannerAdLoadError);
    }
}
