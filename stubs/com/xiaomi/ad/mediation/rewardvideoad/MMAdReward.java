// Stand-in for the ad mediation service: the reward of a video played through.
package com.xiaomi.ad.mediation.rewardvideoad;

public class MMAdReward {
    public final boolean mIsRewardVerify = true;
}
