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
    public native void onRewardVideoAdLoadError(MMAdError mmAdError);

    @Override
    public native void onRewardVideoAdLoaded(MMRewardVideoAd ad);
}
