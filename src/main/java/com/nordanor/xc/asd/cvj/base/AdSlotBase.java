package com.nordanor.xc.asd.cvj.base;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;

import com.nordanor.xc.asd.cvj.api.AdLoadCallback;
import com.nordanor.xc.asd.cvj.probe.StorageProbe;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** What the five ad controllers share: the slot, the activity, the auto flag, the load callbacks and the cache rules. */
public abstract class AdSlotBase {
    public static final int ERROR_NOT_LOADED = -1;
    protected final Context context;
    protected final String name;
    protected final String adType;
    protected WeakReference<Activity> activity;
    protected boolean autoLoad = true;
    protected final Map<String, AdLoadCallback> callbacks = new ConcurrentHashMap<>();

    protected AdSlotBase(Context context, String name, String adType) {
        this.context = context;
        this.name = name;
        this.adType = adType;
    }

    /** How many milliseconds a loaded ad stays good. */
    protected abstract long expiryMillis();

    /** Drops the ads older than expiryMillis(). */
    protected abstract void dropExpired();

    public abstract void O000O0O00OO0O0OOO0O(String adId, int code, String message);

    /** Keeps a loaded ad with its time, the oldest out past max, and tells its load's callback. */
    protected <T> void cache(Map<String, T> ads, Map<String, Long> times, int max, String adId, T ad) {
        synchronized (ads) {
            ads.remove(adId);
            ads.put(adId, ad);
            times.put(adId, SystemClock.elapsedRealtime());
            for (Iterator<String> oldest = ads.keySet().iterator(); ads.size() > max; ) {
                times.remove(oldest.next());
                oldest.remove();
            }
        }
        StorageProbe.O000O0O00OO0O0OOO0O(adType + ' ' + adId + " loaded");
        AdLoadCallback<T> callback = callbacks.get(adId);
        if (callback != null) {
            callback.onAdLoaded(ad);
        }
    }

    protected <T> void expire(Map<String, T> ads, Map<String, Long> times) {
        long now = SystemClock.elapsedRealtime();
        synchronized (ads) {
            ads.keySet().removeIf(adId -> now - times.get(adId) > expiryMillis());
            times.keySet().retainAll(ads.keySet());
        }
    }

    /** Takes the fresh loaded ad of this id out of the cache to show it, or reports that there is none. */
    protected <T> T take(Map<String, T> ads, Map<String, Long> times, String adId) {
        dropExpired();
        T ad = removeAd(ads, times, adId);
        if (ad == null) {
            O000O0O00OO0O0OOO0O(adId, ERROR_NOT_LOADED, adType);
        }
        return ad;
    }

    protected <T> T removeAd(Map<String, T> ads, Map<String, Long> times, String adId) {
        synchronized (ads) {
            times.remove(adId);
            return ads.remove(adId);
        }
    }

    protected void fail(String adId, int code, String message) {
        StorageProbe.O000O0O00OO0O0OOOO0(adType + ' ' + adId + ' ' + code + ' ' + message);
        AdLoadCallback<?> callback = callbacks.get(adId);
        if (callback != null) {
            callback.onAdFailed(code, message);
        }
    }
}
