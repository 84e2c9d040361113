package com.nordanor.xc.asd.cvj.ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.hn.union.ad.sdk.api.HNAdType;
import com.nordanor.xc.asd.cvj.base.AdSlotBase;
import com.nordanor.xc.asd.cvj.util.StringDecoder;
import com.nordanor.xc.asd.cvj.api.AdController;
import com.nordanor.xc.asd.cvj.api.AdLoadCallback;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.yyt.if_.do_.supports.NativeSupports;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FullScreenInterstitialAdapter extends AdSlotBase implements AdController<MMFullScreenInterstitialAd> {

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
    private volatile Map<String, MMFullScreenInterstitialAd> loadedAds = new LinkedHashMap<>();
    private final Map<String, Long> loadTimes = new ConcurrentHashMap<>();

    @Override
    public native void O000O0O00OO0O0OOO0O(AdLoadCallback<MMFullScreenInterstitialAd> listener, String adSlot);

    @Override
    public native void O000O0O00OO0O0OOO0O(ViewGroup container);

    @Override
    protected native long O000O0O00OO0O0OOOO0();

    @Override
    public native void O000O0O00OO0O0OOO0O(String adSlot);

    private native void O000O0O00OO0OOO0O0O(String unitId);

    @Override
    public native void O000O0O00OO0O0OOOO0(String adSlot);

    @Override
    protected native void O000O0O00OO0O0OOO0O();

    @Override
    public native void O000O0O00OO0O0OOO0O(String adSlot, int code, String message);

    @Override
    public native void O000O0O00OO0O0OOO0O(WeakReference<Activity> activityRef);

    @Override
    public native void O000O0O00OO0O0OOO0O(boolean autoLoad);

    public static native AdController O000O0O00OO0O0OOO0O(Context context);
}
