/*
 * Loads, caches and shows full-screen interstitial ads from the mediation SDK through one shared
 * instance. A load call registers the caller's callback under the ad id and starts an SDK request
 * directly on the calling thread. The listener then either caches the returned ad with its load
 * time, capped at three, or reports the error through the base class. Showing takes a cached ad
 * for an id and shows it in the stored activity. With auto load on, it then starts the next load
 * for the same id with the same callback.
 */
package com.nordanor.xc.asd.cvj.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.hn.union.ad.sdk.api.HNAdType;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;
import com.yyt.if_.do_.supports.NativeSupports;
import com.nordanor.xc.asd.cvj.base.AdSlotBase;
import com.nordanor.xc.asd.cvj.util.StringDecoder;
import com.nordanor.xc.asd.cvj.api.AdController;
import com.nordanor.xc.asd.cvj.api.AdLoadCallback;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BannerAd extends AdSlotBase implements AdController<MMBannerAd> {
    private static final String TAG;
    private static final int MAX_CACHE_SIZE = 5;
    private static volatile AdController instance;
    private static Context appContext;
    private volatile Map<String, MMBannerAd> loadedAds = new LinkedHashMap<>();
    private final Map<String, Long> loadTimes = new ConcurrentHashMap<>();
    private final Map<String, MMBannerAd> shownAds = new ConcurrentHashMap<>(); // the ad shown under each id, until removed
    private Handler mainHandler = new Handler(Looper.getMainLooper()); // 默认主线程Handler
    private boolean autoRefresh = true; // 是否自动刷新广告，默认为 true
    private ViewGroup container; // 存储显示容器

    static {
        // native setup for this class, before any field is decoded
        NativeSupports.init(92);
        TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private BannerAd() {
        // appContext must already hold the application context here, because the factory sets it
        // just before calling this constructor.
        super(appContext, StringDecoder.decode(new byte[]{}, new byte[]{}), HNAdType.BANNER.getAdType());
    }

    /**
     * Routes one SDK load result back to the ad id it was started for, because the SDK callbacks
     * themselves carry no id.
     */
    static class BannerAdListener implements MMAdBanner.BannerAdListener {
        final BannerAd banner;
        final String adId;

        static {
            NativeSupports.init(79);
        }

        BannerAdListener(BannerAd banner, String adId) {
            this.banner = banner;
            this.adId = adId;
        }

        @Override
        public void onBannerAdLoadError(MMAdError mmAdError) {
            banner.O000O0O00OO0O0OOO0O(adId, mmAdError.errorCode, mmAdError.errorMessage);
        }

        @Override
        public void onBannerAdLoaded(List<MMBannerAd> banners) {
            // Only the first banner of the list is cached, under this id and with a cap of five.
            // An empty list would make get(0) throw.
            banner.cache(banner.loadedAds, banner.loadTimes, MAX_CACHE_SIZE, adId, banners.get(0));
        }
    }

    /**
     * Returns the single instance, creating it on the first call. Later calls ignore ctx.
     */
    public static AdController O000O0O00OO0O0OOO0O(Context ctx) {
        if (instance == null) {
            appContext = ctx.getApplicationContext();
            instance = new BannerAd();
        }
        return instance;
    }

    @Override
    public void O000O0O00OO0O0OOO0O(AdLoadCallback<MMBannerAd> callback, String adId) {
        // Defers the real load to BannerLoadTask on the main looper, so the SDK request starts on
        // the main thread whichever thread calls this.
        mainHandler.post(new BannerLoadTask(this, callback, adId));
    }

    @Override
    public void O000O0O00OO0O0OOO0O(ViewGroup container) {
        this.container = container;
    }

    /**
     * Stores the callback before loading, so loadAgain and error reports can find it by id. It
     * then starts one SDK request whose listener is bound to this id.
     */
    public void O000O0O00OO0O0OOOO0(AdLoadCallback<MMBannerAd> callback, String adId) {
        callbacks.put(adId, callback);
        new MMAdBanner(appContext, adId).load(new BannerAdListener(this, adId));
    }

    @Override
    public void O000O0O00OO0O0OOO0O(WeakReference<Activity> activity) {
        this.activity = activity;
    }

    @Override
    public void O000O0O00OO0O0OOO0O(boolean value) {
        autoRefresh = value;
    }

    @Override
    public void O000O0O00OO0O0OOO0O(String adId) {
        // When take returns null, nothing is shown, nothing is destroyed and no reload starts.
        MMBannerAd ad = take(loadedAds, loadTimes, adId);
        if (ad != null) {
            O000O0O00OO0O0OOOO0(adId); // the ad shown before under this id goes
            // The container must have been set through the ViewGroup setter before this call.
            ad.show(container, null);
            shownAds.put(adId, ad);
            // The next banner is requested right after this one is shown, so a later show call for
            // the same id can find a cached ad once that load finishes.
            if (autoRefresh) {
                loadAgain(adId);
            }
        }
    }

    @Override
    public void O000O0O00OO0O0OOOO0(String adId) {
        // The cached ad and the shown ad for the id are both taken out of their maps and
        // destroyed. Either may be null and is then skipped.
        for (MMBannerAd ad : new MMBannerAd[] {removeAd(loadedAds, loadTimes, adId), shownAds.remove(adId)}) {
            if (ad != null) {
                ad.destroy();
            }
        }
    }

    @Override
    protected long expiryMillis() {
        // 30 × 60 × 1000 = 1,800,000 ms, which is thirty minutes, passed to the base class as this
        // slot's expiry.
        return 30 * 60 * 1000L;
    }

    @Override
    protected void dropExpired() {
        expire(loadedAds, loadTimes);
    }

    private void loadAgain(String currentId) {
        // Reuses the callback that the last load registered for this id, so refresh results reach
        // the same caller.
        O000O0O00OO0O0OOO0O(callbacks.get(currentId), currentId);
    }

    @Override
    public void O000O0O00OO0O0OOO0O(String adId, int code, String message) {
        // SDK load errors end here and go to the base class's fail together with the id they
        // belong to.
        fail(adId, code, message);
    }

    /**
     * Carries one load request onto the main thread and runs the direct load method there.
     */
    static class BannerLoadTask implements Runnable {
        final BannerAd banner;
        final AdLoadCallback callback;
        final String adId;

        static {
            NativeSupports.init(43);
        }

        BannerLoadTask(BannerAd banner, AdLoadCallback callback, String adId) {
            this.banner = banner;
            this.callback = callback;
            this.adId = adId;
        }

        @Override
        public void run() {
            banner.O000O0O00OO0O0OOOO0(callback, adId);
        }
    }
}
