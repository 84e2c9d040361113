// Stand-in for the ad mediation service: the splash ad loader.
package com.xiaomi.ad.mediation.splashad;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.StandInAd;

import java.util.Collections;
import java.util.List;

/**
 * Any non-empty tag id loads one splash ad, with no network fetch.
 */
public class MMAdSplash {
    public final String tagId;

    public interface SplashAdLoadListener {
        void onSplashAdLoaded(List<MMSplashAd> ads);

        void onSplashAdLoadError(MMAdError error);
    }

    public MMAdSplash(Context context, String tagId) {
        this.tagId = tagId;
    }

    public void load(SplashAdLoadListener listener) {
        StandInAd.answer(tagId, () -> listener.onSplashAdLoaded(Collections.singletonList(new MMSplashAd())),
                listener::onSplashAdLoadError);
    }
}
