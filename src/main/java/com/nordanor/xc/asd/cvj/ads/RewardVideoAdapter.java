package com.nordanor.xc.asd.cvj.ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.hn.union.ad.sdk.api.HNAdType;
import com.nordanor.xc.asd.cvj.base.AdSlotBase;
import com.nordanor.xc.asd.cvj.util.StringDecoder;
import com.nordanor.xc.asd.cvj.api.AdController;
import com.nordanor.xc.asd.cvj.api.AdLoadCallback;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;
import com.yyt.if_.do_.supports.NativeSupports;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RewardVideoAdapter extends AdSlotBase implements AdController<MMRewardVideoAd> {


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

    @Override
    public native void O000O0O00OO0O0OOO0O(AdLoadCallback<MMRewardVideoAd> listener, String adSlot);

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
