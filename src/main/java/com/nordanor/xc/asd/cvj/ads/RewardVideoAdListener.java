/*
 * Receives the result of one reward-video load for a single slot and passes it back to the
 * RewardVideoAdapter that started it: errors go to its failure method with the SDK's code and
 * message, and loaded ads go to keep.
 */
package com.nordanor.xc.asd.cvj.ads;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;
import com.yyt.if_.do_.supports.NativeSupports;

class RewardVideoAdListener implements MMAdRewardVideo.RewardVideoAdListener{
    final RewardVideoAdapter adapter;
    final String slotId;

    static {
        NativeSupports.init(78);
    }

    RewardVideoAdListener(RewardVideoAdapter adapter, String slotId) {
        this.adapter = adapter;
        this.slotId = slotId;
    }

    @Override
    public void onRewardVideoAdLoadError(MMAdError mmAdError) {
        adapter.O000O0O00OO0O0OOO0O(slotId, mmAdError.errorCode, mmAdError.errorMessage);
    }

    @Override
    public void onRewardVideoAdLoaded(MMRewardVideoAd ad) {
        adapter.keep(slotId, ad);
    }
}
