/*
 * Full-screen interstitial adapter for the mediation SDK. load checks the throttle, then loadInter
 * hands a SuccessCallback to Entry.adInit. That callback creates the SDK loader. Results come back
 * through InterLoadListener for the first load, DeepLoadListener for retries and
 * NestedLoadListener for succession loads, each of which updates this object through the
 * package-level static accessors. The loaded, showing and released flags together decide isReady,
 * and showInter sets showing before displaying. With succession enabled in config, each close
 * triggers another load-and-show, up to maxAttempts times.
 */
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

    /**
     * Base retry delay; retry n waits n times this, so 300, 600, and so on up to 4500 ms for the
     * fifteenth.
     */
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

    /**
     * Both defaults hold unless the load config supplies "succession" or "maxAttempts".
     */
    private boolean successionEnabled = false;
    private int maxAttempts = 15;
    /**
     * Counts succession loads started; nothing in this class resets it, so maxAttempts caps them
     * over the object's whole life.
     */
    private int showCount = 0;

    private Handler mainHandler = new Handler(Looper.getMainLooper()) {
        // Registers the native methods of this handler
        static {
            NativeSupports.registerNatives(74);
        }

        @Override
        public void handleMessage(Message msg) {
            // Skips the retry if no loader exists yet or onDestroy has released the instance.
            if (msg.what == messageWhat && mmAdInterstitial != null && !released) {
                mmAdInterstitial.load(new DeepLoadListener(Interstitial.this));
            }
        }
    };

    String tagKey = com.nordanor.xc.asd.cvj.text.StringDecoder.decode(
            new byte[]{},
            new byte[]{});

    // Registers the native methods of this class
    static {
        NativeSupports.registerNatives(91);
        adScenes = new ArrayList<>();
    }

    // Static accessors used by the helper classes of this interstitial.

    static void setLoader(Interstitial interstitial, MMAdFullScreenInterstitial loader) {
        interstitial.mmAdInterstitial = loader;
    }

    static void setAd(Interstitial interstitial, MMFullScreenInterstitialAd ad) {
        interstitial.interstitialAd = ad;
        // Resetting retryCount lets a later failure start a fresh chain of retries.
        interstitial.loaded = true;
        interstitial.retryCount = 0;
    }

    static void closed(Interstitial interstitial) {
        interstitial.interstitialAd = null;
        interstitial.loaded = false;
        interstitial.showing = false;
    }

    // A closed interstitial tells the platform, then the next succession show may start.
    static void adClosed(Interstitial interstitial, IHNAdListener listener) {
        // closed must run before successionShow because it clears showing, which successionShow
        // would otherwise treat as an ad still on screen.
        closed(interstitial);
        listener.onAdClose();
        interstitial.successionShow();
    }

    static void retryLoad(Interstitial interstitial) {
        interstitial.retryLoad();
    }

    private void readConfig(JSONObject config) {
        if (config != null) {
            successionEnabled = config.optBoolean("succession", successionEnabled);
            maxAttempts = config.optInt("maxAttempts", maxAttempts);
        }
    }

    private void retryLoad() {
        // The post-increment compares the old count: counts 0 to 14 schedule a retry, so at most
        // 15 retries run until setAd resets the count, and later failures only keep incrementing
        // it.
        if (retryCount++ < maxRetries) {
            mainHandler.sendEmptyMessageDelayed(messageWhat, loadTimeoutMs * retryCount);
        }
    }

    @Override
    protected HNAdType getAdType() {
        return HNAdType.INTERSTITIAL;
    }

    @Override
    public boolean isReady() {
        return loaded && !showing && !released;
    }

    @Override
    public void load(Activity activity, ViewGroup container, String placementId, JSONObject config, IHNAdListener listener) {
        super.load(activity, container, placementId, config, listener);
        readConfig(config);
        // A throttled request has already been reported to the listener by mayRequest.
        if (!mayRequest()) {
            return;
        }
        // Plain loads never auto-show; the ad waits for show.
        loadInter(activity, placementId, false, listener);
    }

    public void loadInter(Activity activity, String placementId, boolean autoShow, IHNAdListener listener) {
        this.activity = activity;
        this.placementId = placementId;
        adListener = listener;
        released = false;
        Entry.adInit(activity, new SuccessCallback(this, activity, autoShow, listener, placementId));
    }

    @Override
    public void show(Activity activity, ViewGroup container, String placementId, JSONObject config, IHNAdListener listener) {
        super.show(activity, container, placementId, config, listener);
        showInter(activity, placementId, listener);
    }

    public void showInter(Activity activity, String placementId, IHNAdListener listener) {
        if (!isReady()) {
            listener.onAdFailed("interstitial not ready");
            return;
        }
        // Set before showAd so isReady turns false at once, and a second show or succession call
        // is refused until a close or render failure.
        showing = true;
        interstitialAd.showAd(activity);
    }

    public void successionShow() {
        // Counted before loading, so failed succession loads also use up attempts; with
        // maxAttempts 3, the fourth close starts nothing more.
        if (!successionEnabled || showCount >= maxAttempts || showing || mmAdInterstitial == null) {
            return;
        }
        showCount++;
        mmAdInterstitial.load(new NestedLoadListener(this));
    }
}
