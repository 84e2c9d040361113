package com.hn.union.miad;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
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

    protected static List<IHNAdListener> listeners;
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

    protected abstract HNAdType O000O0O00OO0O0OOO0O();

    protected native boolean O000O0O00OO0O0OOOO0();

    protected native boolean O000O0O00OO0OO0O0OO();

    protected native void O000O0O00OO0OO0OO0O();

    @Override
    public native void entryAdScenario(String scenario);

    @Override
    public native boolean isReady();

    @Override
    public native void load(Activity act, ViewGroup cont, String plc, JSONObject cfg, IHNAdListener lst);

    @Override
    public native void onConfigurationChanged(Activity activity, Configuration newConfig);

    @Override
    public native void onDestroy(Activity activity);

    @Override
    public native void onNewIntent(Activity activity, Intent intent);

    @Override
    public native void onPause(Activity activity);

    @Override
    public native void onRestart(Activity activity);

    @Override
    public native void onResume(Activity activity);

    @Override
    public native void onSaveInstanceState(Activity activity, Bundle outState);

    @Override
    public native void onStart(Activity activity);

    @Override
    public native void onStop(Activity activity);

    @Override
    public native void setVisibility(boolean b);

    @Override
    public native void show(Activity act, ViewGroup cont, String plc, JSONObject cfg, IHNAdListener lst);
}
