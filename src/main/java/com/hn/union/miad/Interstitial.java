package com.hn.union.miad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.ViewGroup;

import com.hn.union.ad.sdk.api.HNAdType;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.yyt.if_.do_.supports.NativeSupports;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class Interstitial extends AbstractInterstitialAd {

    private static final long loadTimeoutMs = 300L;
    private static final int messageWhat = 1023;
    private static final int maxRetries = 15;
    private static int pendingCount;
    private static long lastShowTime;
    private static List<String> adScenes;

    private MMAdFullScreenInterstitial mmAdInterstitial;
    private MMFullScreenInterstitialAd interstitialAd;

    private int retryCount;
    private long loadStartTime;
    private boolean loaded;
    private boolean showing;

    private boolean successionEnabled = false;
    private int maxAttempts = 15;
    private int showCount = 0;

    private Handler mainHandler = new Handler(Looper.getMainLooper()) {
        // Registers the native methods of this handler
        static {
            NativeSupports.registerNatives(74);
        }

        @Override
        public native void handleMessage(Message msg);
    };

    String tagKey = com.nordanor.xc.asd.cvj.text.StringDecoder.decode(
            new byte[]{},
            new byte[]{});

    // Registers the native methods of this class
    static {
        NativeSupports.registerNatives(91);
        adScenes = new ArrayList<>();
    }

    private native void O000O0O00OO0O0OOO0O(JSONObject config);

    private native void O000O0O00OO0OOO0OO0();

    @Override
    protected native HNAdType O000O0O00OO0O0OOO0O();

    @Override
    public native boolean isReady();

    @Override
    public native void load(Activity activity, ViewGroup container, String placementId, JSONObject config, IHNAdListener listener);

    public native void loadInter(Activity activity, String placementId, boolean autoShow, IHNAdListener listener);

    @Override
    public native void show(Activity activity, ViewGroup container, String placementId, JSONObject config, IHNAdListener listener);

    public native void showInter(Activity activity, String placementId, IHNAdListener listener);

    public native void successionShow();
}
