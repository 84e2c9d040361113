/*
 * Holds one process-wide interstitial controller that loads full-screen ads per slot through the
 * mediation SDK, keeps loaded ads and their load times through AdSlotBase's helpers, and shows
 * them on the stored activity. A load files the caller's callback under the slot, then a
 * FullScreenAdListener returns the result to keep or to the failure method. Showing takes the ad
 * from the cache and, when autoLoad is set, starts a new load with the same callback. The activity
 * reference must be set before a show, because show calls activity.get().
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
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.yyt.if_.do_.supports.NativeSupports;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FullScreenInterstitialAdapter extends AdSlotBase implements AdController<MMFullScreenInterstitialAd> {

    /**
     * Limit handed to cache for the ads held in loadedAds.
     */
    private static final int MAX_AD_COUNT = 5;
    private static volatile AdController instance;
    private static Context appContext;
    private static final String key;
    static {
        NativeSupports.init(15);
        key = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    private FullScreenInterstitialAdapter() {
        super(
                appContext,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                HNAdType.INTERSTITIAL.getAdType()
        );
    }
    private ViewGroup container;
    /**
     * Keyed by slot id, and loadTimes holds the matching timestamps. Every helper call in this
     * class passes both maps together, which keeps them in step.
     */
    private volatile Map<String, MMFullScreenInterstitialAd> loadedAds = new LinkedHashMap<>();
    private final Map<String, Long> loadTimes = new ConcurrentHashMap<>();

    void keep(String adSlot, MMFullScreenInterstitialAd ad) {
        cache(loadedAds, loadTimes, MAX_AD_COUNT, adSlot, ad);
    }

    @Override
    public void O000O0O00OO0O0OOO0O(AdLoadCallback<MMFullScreenInterstitialAd> listener, String adSlot) {
        callbacks.put(adSlot, listener);
        new MMAdFullScreenInterstitial(appContext, adSlot).load(new FullScreenAdListener(this, adSlot));
    }

    @Override
    public void O000O0O00OO0O0OOO0O(ViewGroup container) {
        this.container = container;
    }

    @Override
    protected long expiryMillis() {
        // One hour: 60 × 60 × 1000 = 3,600,000 ms. This is the age limit this adapter reports to
        // AdSlotBase.
        return 60 * 60 * 1000L;
    }

    @Override
    public void O000O0O00OO0O0OOO0O(String adSlot) {
        MMFullScreenInterstitialAd ad = take(loadedAds, loadTimes, adSlot);
        // A null result, as for a slot with nothing loaded, means nothing is shown and no reload
        // starts.
        if (ad != null) {
            ad.showAd(activity.get());
            if (autoLoad) {
                loadAgain(adSlot);
            }
        }
    }

    private void loadAgain(String unitId) {
        O000O0O00OO0O0OOO0O(callbacks.get(unitId), unitId);
    }

    @Override
    public void O000O0O00OO0O0OOOO0(String adSlot) {
        MMFullScreenInterstitialAd ad = removeAd(loadedAds, loadTimes, adSlot);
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
        // appContext is assigned before construction because the private constructor passes it to
        // AdSlotBase. Once an instance exists, later context arguments are ignored.
        if (instance == null) {
            appContext = context.getApplicationContext();
            instance = new FullScreenInterstitialAdapter();
        }
        return instance;
    }
}
