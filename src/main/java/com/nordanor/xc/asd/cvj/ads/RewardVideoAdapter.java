/*
 * Holds one process-wide reward-video controller that loads ads per slot through the mediation
 * SDK, keeps loaded ads and their load times through AdSlotBase's helpers, and shows them on the
 * stored activity. A load files the caller's callback under the slot, and the result comes back
 * via RewardVideoAdListener. Before a show, a RewardListener built from that slot's callback is
 * attached. A verified reward or a playback error then reaches the same callback that asked for
 * the load. With autoLoad on, each show starts the next load for the slot.
 */
package com.nordanor.xc.asd.cvj.ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.hn.union.ad.sdk.api.HNAdType;
import com.nordanor.xc.asd.cvj.base.AdSlotBase;
import com.nordanor.xc.asd.cvj.util.StringDecoder;
import com.nordanor.xc.asd.cvj.api.AdController;
import com.nordanor.xc.asd.cvj.api.AdLoadCallback;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;
import com.yyt.if_.do_.supports.NativeSupports;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RewardVideoAdapter extends AdSlotBase implements AdController<MMRewardVideoAd> {


    /**
     * Limit handed to cache for reward videos. It is lower than the interstitial adapter's 5.
     */
    private static final int MAX_AD_COUNT = 3;
    private static volatile AdController instance;
    private static Context appContext;
    private static final String key;

    static {
        NativeSupports.init(33);
        key = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private RewardVideoAdapter() {
        super(
                appContext,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                HNAdType.REWARDVIDEO.getAdType()
        );
    }
    private ViewGroup container;
    private volatile Map<String, MMRewardVideoAd> loadedAds = new LinkedHashMap<>();
    private final Map<String, Long> loadTimes = new ConcurrentHashMap<>();

    void keep(String adSlot, MMRewardVideoAd ad) {
        cache(loadedAds, loadTimes, MAX_AD_COUNT, adSlot, ad);
    }

    /** Hands a shown reward video's reward to the callback of its load. */
    static class RewardListener implements MMRewardVideoAd.RewardVideoAdInteractionListener {
        final AdLoadCallback<MMRewardVideoAd> callback;

        RewardListener(AdLoadCallback<MMRewardVideoAd> callback) {
            this.callback = callback;
        }

        @Override
        public void onAdReward(MMRewardVideoAd ad, MMAdReward reward) {
            // Only a reward the SDK marks as verified is passed on. A null callback is skipped
            // here and in onAdError.
            if (reward.mIsRewardVerify && callback != null) {
                callback.onAdReward();
            }
        }

        @Override
        public void onAdError(MMRewardVideoAd ad, MMAdError error) {
            if (callback != null) {
                callback.onAdFailed(error.errorCode, error.errorMessage);
            }
        }

        /**
         * The remaining playback events are not forwarded to the callback.
         */
        @Override
        public void onAdShown(MMRewardVideoAd ad) {
        }

        @Override
        public void onAdClicked(MMRewardVideoAd ad) {
        }

        @Override
        public void onAdVideoSkipped(MMRewardVideoAd ad) {
        }

        @Override
        public void onAdClosed(MMRewardVideoAd ad) {
        }

        @Override
        public void onAdVideoComplete(MMRewardVideoAd ad) {
        }
    }

    @Override
    public void O000O0O00OO0O0OOO0O(AdLoadCallback<MMRewardVideoAd> listener, String adSlot) {
        // The callback is stored before loading so that loadAgain and the RewardListener attached
        // at show time can find it by slot.
        callbacks.put(adSlot, listener);
        new MMAdRewardVideo(appContext, adSlot).load(new RewardVideoAdListener(this, adSlot));
    }

    @Override
    public void O000O0O00OO0O0OOO0O(ViewGroup container) {
        this.container = container;
    }

    @Override
    protected long expiryMillis() {
        // One hour, 3,600,000 ms, the age limit this adapter reports to AdSlotBase.
        return 60 * 60 * 1000L;
    }

    @Override
    public void O000O0O00OO0O0OOO0O(String adSlot) {
        MMRewardVideoAd ad = take(loadedAds, loadTimes, adSlot);
        if (ad != null) {
            // Attached before showAd, so reward and error events from this showing reach the
            // slot's callback.
            ad.setInteractionListener(new RewardListener(callbacks.get(adSlot)));
            ad.showAd(activity.get());
            if (autoLoad) {
                loadAgain(adSlot);
            }
        }
    }

    private void loadAgain(String unitId) {
        // Reuses the stored callback, so a reload reports to the same caller as the first load.
        O000O0O00OO0O0OOO0O(callbacks.get(unitId), unitId);
    }

    @Override
    public void O000O0O00OO0O0OOOO0(String adSlot) {
        MMRewardVideoAd ad = removeAd(loadedAds, loadTimes, adSlot);
        // destroy is called only when an ad was held for the slot.
        if (ad != null) {
            ad.destroy();
        }
    }

    @Override
    protected void dropExpired() {
        expire(loadedAds, loadTimes);
    }

    @Override
    public void O000O0O00OO0O0OOO0O(String adSlot, int code, String message) {
        fail(adSlot, code, message);
    }

    @Override
    public void O000O0O00OO0O0OOO0O(WeakReference<Activity> activityRef) {
        this.activity = activityRef;
    }

    @Override
    public void O000O0O00OO0O0OOO0O(boolean autoLoad) {
        this.autoLoad = autoLoad;
    }

    public static AdController O000O0O00OO0O0OOO0O(Context context) {
        // appContext is set first because the constructor passes it to AdSlotBase. Later calls
        // ignore their context argument.
        if (instance == null) {
            appContext = context.getApplicationContext();
            instance = new RewardVideoAdapter();
        }
        return instance;
    }
}
