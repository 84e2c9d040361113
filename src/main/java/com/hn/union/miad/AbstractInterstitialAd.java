/*
 * Shared base for interstitial ad adapters: it stores the activity, container, placement, config
 * and listener passed to load or show, and answers the activity lifecycle calls, most of which do
 * nothing. A static map of last request times, keyed by ad type plus placement, is shared by every
 * instance, so mayRequest throttles repeated requests across objects. Subclasses call load first
 * to fill these fields, then mayRequest before starting a network load. onDestroy marks the
 * instance released, which canShow and subclass checks respect.
 */
package com.hn.union.miad;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.hn.union.ad.sdk.api.HNAdType;
import com.hn.union.ad.sdk.platform.IHNAd;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.yyt.if_.do_.supports.NativeSupports;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public abstract class AbstractInterstitialAd implements IHNAd {

    protected static final long defaultDelayMs = 1000L;

    protected static final String tag;

    protected static final String pageTag;

    /**
     * Static, so every adapter instance shares it; load adds a listener once and markReleased
     * removes the current one.
     */
    protected static List<IHNAdListener> listeners;
    /**
     * Keys are getAdType() joined with placementId, values are SystemClock.elapsedRealtime()
     * readings, so wall-clock changes do not affect the throttle.
     */
    protected static ConcurrentHashMap<String, Long> lastRequestTimes;
    protected Activity activity;

    protected String placementId;

    protected String scenario;

    protected JSONObject config;

    protected IHNAdListener adListener;

    public ViewGroup adContainer;

    private String adKey = com.nordanor.xc.asd.cvj.text.StringDecoder.decode(
            new byte[]{},
            new byte[]{});

    protected String placeholder = "";

    protected volatile boolean active = false;
    protected volatile boolean released = false;

    protected IHNAd self = this;

    // Registers the native methods of this class
    static {
        NativeSupports.registerNatives(94);
        tag = com.nordanor.xc.asd.cvj.text.StringDecoder.decode(
                new byte[]{},
                new byte[]{});
        pageTag = com.nordanor.xc.asd.cvj.text.StringDecoder.decode(
                new byte[]{},
                new byte[]{});
        listeners = new ArrayList<>();
        lastRequestTimes = new ConcurrentHashMap<>();
    }

    protected abstract HNAdType getAdType();

    // Whether a request of this type and placement may go now; if not, the ad's listener hears why.
    protected boolean mayRequest() {
        String key = getAdType() + placementId;
        long now = SystemClock.elapsedRealtime();
        Long last = lastRequestTimes.get(key);
        // Only accepted requests store a time. With 10000 stored, a call at 10400 fails (400 <
        // 1000) and leaves 10000, while a call at 11000 passes, since 1000 is not below 1000, and
        // stores 11000.
        if (last != null && now - last < defaultDelayMs) {
            // adListener must already be set, which load does before subclasses call this.
            adListener.onAdFailed("request too frequent");
            return false;
        }
        lastRequestTimes.put(key, now);
        return true;
    }

    protected boolean canShow() {
        // False once the activity is finishing or onDestroy has run.
        return activity != null && !activity.isFinishing() && !released;
    }

    protected void markReleased() {
        released = true;
        active = false;
        listeners.remove(adListener);
    }

    @Override
    public void entryAdScenario(String scenario) {
        this.scenario = scenario;
    }

    @Override
    public boolean isReady() {
        return active;
    }

    @Override
    public void load(Activity activity, ViewGroup container, String placementId, JSONObject config, IHNAdListener listener) {
        this.activity = activity;
        adContainer = container;
        this.placementId = placementId;
        this.config = config;
        adListener = listener;
        // Reset so an instance released by onDestroy can be loaded again.
        released = false;
        // The check keeps the shared list free of duplicates when the same listener loads
        // repeatedly.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void onConfigurationChanged(Activity activity, Configuration newConfig) {
    }

    @Override
    public void onDestroy(Activity activity) {
        markReleased();
    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {
    }

    @Override
    public void onPause(Activity activity) {
    }

    @Override
    public void onRestart(Activity activity) {
    }

    @Override
    public void onResume(Activity activity) {
    }

    @Override
    public void onSaveInstanceState(Activity activity, Bundle outState) {
        outState.putString(pageTag, placementId);
    }

    @Override
    public void onStart(Activity activity) {
    }

    @Override
    public void onStop(Activity activity) {
    }

    @Override
    public void setVisibility(boolean visible) {
        if (adContainer != null) {
            adContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void show(Activity activity, ViewGroup container, String placementId, JSONObject config, IHNAdListener listener) {
        this.activity = activity;
        adListener = listener;
        // A null container keeps the one given to load.
        if (container != null) {
            adContainer = container;
        }
    }
}
