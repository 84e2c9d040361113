/*
 * Loads, caches and shows full-screen interstitial ads from the mediation SDK through one shared
 * instance. A load call registers the caller's callback under the ad id and starts an SDK request
 * directly on the calling thread. The listener then either caches the returned ad with its load
 * time, capped at three, or reports the error through the base class. Showing takes a cached ad
 * for an id, shows it in the stored activity and, with auto load on, starts the next load for that
 * id with the same callback.
 */
package com.nordanor.xc.asd.cvj.ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.hn.union.ad.sdk.api.HNAdType;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.yyt.if_.do_.supports.NativeSupports;
import com.nordanor.xc.asd.cvj.base.AdSlotBase;
import com.nordanor.xc.asd.cvj.util.StringDecoder;
import com.nordanor.xc.asd.cvj.api.AdController;
import com.nordanor.xc.asd.cvj.api.AdLoadCallback;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FullScreenAd extends AdSlotBase implements AdController<MMFullScreenInterstitialAd> {
    private static final String TAG;
    private static final int MAX_CACHE_SIZE = 3;
    private static volatile AdController instance;
    private static Context appContext;
    /**
     * Ads loaded but not yet shown, keyed by ad id. They are always passed together with loadTimes
     * to the base class's cache, take, removeAd and expire helpers.
     */
    private volatile Map<String, MMFullScreenInterstitialAd> loadedAds = new LinkedHashMap<>();
    private final Map<String, Long> loadTimes = new ConcurrentHashMap<>();
    private ViewGroup container; // 存储显示容器

    static {
        // native setup for this class, before any field is decoded
        NativeSupports.init(67);
        TAG = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    private FullScreenAd(){
        // appContext must already be set here, which is why the factory assigns it before calling
        // this constructor.
        super(appContext, StringDecoder.decode(new byte[]{}, new byte[]{}), HNAdType.FULLVIDEO.getAdType());
    }
    /**
     * Returns the single instance, creating it on the first call. Later calls ignore ctx.
     */
    public static AdController O000O0O00OO0O0OOO0O(Context ctx) {
        if (instance == null) {
            appContext = ctx.getApplicationContext();
            instance = new FullScreenAd();
        }
        return instance;
    }

    @Override
    public void O000O0O00OO0O0OOO0O(AdLoadCallback<MMFullScreenInterstitialAd> callback, String adId) {
        // The callback is stored first so that loadAgain and the error path can look it up by id.
        // The SDK request is then started directly, not posted to a handler.
        callbacks.put(adId, callback);
        new MMAdFullScreenInterstitial(appContext, adId).load(new FullScreenListener(this, adId));
    }

    @Override
    public void O000O0O00OO0O0OOO0O(ViewGroup container) {
        this.container = container;
    }

    @Override
    public void O000O0O00OO0O0OOO0O(WeakReference<Activity> activity) {
        this.activity = activity;
    }

    @Override
    public void O000O0O00OO0O0OOO0O(boolean value) {
        // autoLoad is the inherited flag that decides whether a show call immediately requests the
        // next ad.
        autoLoad = value;
    }

    @Override
    public void O000O0O00OO0O0OOO0O(String adId) {
        MMFullScreenInterstitialAd ad = take(loadedAds, loadTimes, adId);
        if (ad != null) {
            // The activity must have been set through the WeakReference setter before a show. If
            // it has since been collected, get() passes null to showAd.
            ad.showAd(activity.get());
            if (autoLoad) {
                // Starts the next load right after showing, reusing the callback stored for this
                // id.
                loadAgain(adId);
            }
        }
    }

    @Override
    public void O000O0O00OO0O0OOOO0(String adId) {
        // Only the cached ad is removed and destroyed. An ad already shown is not tracked here, so
        // it is left alone.
        MMFullScreenInterstitialAd ad = removeAd(loadedAds, loadTimes, adId);
        if (ad != null) {
            ad.destroy();
        }
    }

    @Override
    protected long expiryMillis() {
        // 60 × 60 × 1000 = 3,600,000 ms, which is one hour, twice the banner and template expiry.
        return 60 * 60 * 1000L;
    }

    @Override
    protected void dropExpired() {
        expire(loadedAds, loadTimes);
    }

    private void loadAgain(String currentId) {
        // Passes whatever callback the last load registered for this id.
        O000O0O00OO0O0OOO0O(callbacks.get(currentId), currentId);
    }

    @Override
    public void O000O0O00OO0O0OOO0O(String adId, int code, String message) {
        // SDK load errors end here and go to the base class's fail with their id.
        fail(adId, code, message);
    }

    /**
     * Binds one SDK request to the ad id it was made for, so its result is cached or failed under
     * that id.
     */
    static class FullScreenListener implements MMAdFullScreenInterstitial.FullScreenInterstitialAdListener {
        final FullScreenAd fullScreenAd;
        final String adId;

        static {
            NativeSupports.init(2);
        }

        FullScreenListener(FullScreenAd fullScreenAd, String adId) {
            this.fullScreenAd = fullScreenAd;
            this.adId = adId;
        }

        @Override
        public void onFullScreenInterstitialAdLoadError(MMAdError mmAdError) {
            fullScreenAd.O000O0O00OO0O0OOO0O(adId, mmAdError.errorCode, mmAdError.errorMessage);
        }

        @Override
        public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad) {
            // The single returned ad is cached under this id, with a cap of three.
            fullScreenAd.cache(fullScreenAd.loadedAds, fullScreenAd.loadTimes, MAX_CACHE_SIZE, adId, ad);
        }
    }
}
