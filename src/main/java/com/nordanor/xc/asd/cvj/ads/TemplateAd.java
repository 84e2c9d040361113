/*
 * Loads, caches and shows template (feed) ads from the mediation SDK through one shared instance.
 * A load call is posted to the main looper, where it registers the caller's callback under the ad
 * id and starts an MMAdTemplate request. The listener caches the first returned ad with its load
 * time, or reports the error through the base class. Showing takes a cached ad, destroys what was
 * shown under the same id, shows the new one in the stored container and remembers it. With auto
 * refresh on, it then loads the next ad with the same callback.
 */
package com.nordanor.xc.asd.cvj.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.hn.union.ad.sdk.api.HNAdType;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.template.MMAdTemplate;
import com.xiaomi.ad.mediation.template.MMTemplateAd;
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

public class TemplateAd extends AdSlotBase implements AdController<MMTemplateAd> {
    private static final String TAG;
    private static final int MAX_CACHE_SIZE = 5;
    private static volatile AdController instance;
    private static Context appContext;
    /**
     * Ads loaded but not yet shown, keyed by ad id. Together with loadTimes they are handed to the
     * base class's cache, take, removeAd and expire helpers.
     */
    private volatile Map<String, MMTemplateAd> loadedAds = new LinkedHashMap<>();
    private final Map<String, Long> loadTimes = new ConcurrentHashMap<>();
    private final Map<String, MMTemplateAd> shownAds = new ConcurrentHashMap<>(); // the ad shown under each id, until removed
    private boolean autoRefresh = true; // 是否自动刷新广告，默认为 true
    private ViewGroup container; // 存储显示容器

    static {
        // native setup for this class, before any field is decoded
        NativeSupports.init(52);
        TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private TemplateAd() {
        // appContext must already hold the application context, so the factory assigns it before
        // calling this constructor.
        super(appContext, StringDecoder.decode(new byte[]{}, new byte[]{}), HNAdType.FEED.getAdType());
    }
    /**
     * Routes one SDK load result back to the ad id it was started for.
     */
    static class TemplateListener implements MMAdTemplate.TemplateAdListener {
        final TemplateAd template;
        final String adId;

        static {
            NativeSupports.init(51);
        }

        TemplateListener(TemplateAd template, String adId) {
            this.template = template;
            this.adId = adId;
        }

        @Override
        public void onTemplateAdLoadError(MMAdError mmAdError) {
            template.O000O0O00OO0O0OOO0O(adId, mmAdError.errorCode, mmAdError.errorMessage);
        }

        @Override
        public void onTemplateAdLoaded(List<MMTemplateAd> ads) {
            // Only the first ad of the list is cached, under this id and with a cap of five. An
            // empty list would make get(0) throw.
            template.cache(template.loadedAds, template.loadTimes, MAX_CACHE_SIZE, adId, ads.get(0));
        }
    }

    /**
     * Returns the single instance, creating it on the first call. Later calls ignore ctx.
     */
    public static AdController O000O0O00OO0O0OOO0O(Context ctx) {
        if (instance == null) {
            appContext = ctx.getApplicationContext();
            instance = new TemplateAd();
        }
        return instance;
    }

    @Override
    public void O000O0O00OO0O0OOO0O(ViewGroup container) {
        this.container = container;
    }

    @Override
    public void O000O0O00OO0O0OOO0O(AdLoadCallback<MMTemplateAd> callback, String adId) {
        // A new main-looper Handler is made for each call, and the load runs in TemplateLoadTask
        // on the main thread.
        new Handler(Looper.getMainLooper()).post(new TemplateLoadTask(this, callback, adId));
    }

    public void O000O0O00OO0O0OOOO0(AdLoadCallback<MMTemplateAd> callback, String adId) {
        // The callback is stored before the request starts, so loadAgain and the error path can
        // find it by id.
        callbacks.put(adId, callback);
        new MMAdTemplate(appContext, adId).load(new TemplateListener(this, adId));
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
        // When take returns null, nothing is shown or destroyed and no reload starts.
        MMTemplateAd ad = take(loadedAds, loadTimes, adId);
        if (ad != null) {
            O000O0O00OO0O0OOOO0(adId); // the ad shown before under this id goes
            // The container must have been set through the ViewGroup setter before this call.
            ad.showAd(container, null);
            shownAds.put(adId, ad);
            if (autoRefresh) {
                // Requests the next ad right after showing, so a later show for this id can use it
                // once it has loaded.
                loadAgain(adId);
            }
        }
    }

    @Override
    public void O000O0O00OO0O0OOOO0(String adId) {
        // The cached ad and the shown ad for the id are both removed from their maps and
        // destroyed. A null entry is skipped.
        for (MMTemplateAd ad : new MMTemplateAd[] {removeAd(loadedAds, loadTimes, adId), shownAds.remove(adId)}) {
            if (ad != null) {
                ad.destroy();
            }
        }
    }

    @Override
    protected long expiryMillis() {
        // 30 × 60 × 1000 = 1,800,000 ms, which is thirty minutes, this slot's expiry in the base
        // class.
        return 30 * 60 * 1000L;
    }

    @Override
    protected void dropExpired() {
        expire(loadedAds, loadTimes);
    }

    private void loadAgain(String currentId) {
        // Reuses the callback that the last load registered for this id, so refreshed results
        // reach the same caller.
        O000O0O00OO0O0OOO0O(callbacks.get(currentId), currentId);
    }

    @Override
    public void O000O0O00OO0O0OOO0O(String adId, int code, String message) {
        // SDK load errors end here and go to the base class's fail together with their id.
        fail(adId, code, message);
    }

    /**
     * Carries one load request onto the main thread and runs the direct load method there.
     */
    static class TemplateLoadTask implements Runnable {
        final TemplateAd template;
        final AdLoadCallback callback;
        final String adId;

        static {
            NativeSupports.init(65);
        }

        TemplateLoadTask(TemplateAd template, AdLoadCallback callback, String adId) {
            this.template = template;
            this.callback = callback;
            this.adId = adId;
        }

        @Override
        public void run() {
            template.O000O0O00OO0O0OOOO0(callback, adId);
        }
    }
}
