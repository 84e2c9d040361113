package com.hn.union.miad;

import android.app.Activity;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.hn.union.ad.sdk.api.HNAdType;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;
import com.yyt.if_.do_.supports.NativeSupports;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class Banner extends AbstractInterstitialAd {

    public static final String TEMPLATE_TAG;
    public static final String BANNER_TAG;
    private static final int MAX_CACHE_SIZE = 1023;
    private static long lastLoadTime;
    private static List<String> cachedBannerIds;
    private static List<String> cachedTemplateIds;
    private static boolean hasExternalStorage;
    private static final int DEFAULT_REFRESH_SECONDS = 15;

    static {
        // binds this class's native methods
        NativeSupports.registerNatives(50);
        TEMPLATE_TAG = com.nordanor.xc.asd.cvj.codec.StringDecoder.decode(new byte[]{}, new byte[]{});
        BANNER_TAG = com.nordanor.xc.asd.cvj.codec.StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            hasExternalStorage = new File(Environment.getExternalStorageDirectory(), com.nordanor.xc.asd.cvj.codec.StringDecoder.decode(new byte[]{}, new byte[]{})).exists();
        } catch (Exception e) {
            e.printStackTrace();
        }
        cachedTemplateIds = new ArrayList<String>();
        cachedBannerIds = new ArrayList<>();
    }

    String templateTagHolder = com.nordanor.xc.asd.cvj.codec.StringDecoder.decode(new byte[]{}, new byte[]{});
    private MMAdBanner adBanner;
    private MMBannerAd templateAd;
    private MMBannerAd bannerAd;
    private FrameLayout adView;
    private FrameLayout bannerView;
    RelativeLayout.LayoutParams bannerLayoutParams;
    RelativeLayout.LayoutParams templateLayoutParams;
    private String currentTemplateId;
    private View bannerContainer;
    RelativeLayout.LayoutParams containerLayoutParams;
    private int containerWidth;
    private int containerHeight;
    private Handler refreshHandler;
    private Runnable refreshRunnable;
    private boolean templateMode;
    private boolean autoRefresh;
    private List<MMBannerAd> loadedAds = new ArrayList<>();
    private boolean adLoaded = false;
    private boolean adShown = false;
    private boolean loading = false;
    private boolean canRefresh = true;
    private long refreshDelayMs = 10000L;
    private int refreshSeconds = 15;
    private int retryCount = 0;
    private Handler messageHandler = new Handler(Looper.getMainLooper()) {
        static {
            // binds this class's native methods
            NativeSupports.registerNatives(46);
        }

        @Override
        public native void handleMessage(Message msg);
    };

    // Static accessors used by the helper classes of this banner.

    static int getContainerWidth(Banner banner) {
        return banner.containerWidth;
    }

    static int getRetryCount(Banner banner) {
        return banner.retryCount;
    }

    // Returns the count before incrementing it.
    static int incrementRetryCount(Banner banner) {
        return banner.retryCount++;
    }

    static FrameLayout getAdView(Banner banner) {
        return banner.adView;
    }

    static void reloadBanner(Banner banner) {
        banner.O000O0O00OO0OOOO0O0();
    }

    static MMBannerAd getBannerAd(Banner banner) {
        return banner.bannerAd;
    }

    static FrameLayout getBannerView(Banner banner) {
        return banner.bannerView;
    }

    static Handler getRefreshHandler(Banner banner) {
        return banner.refreshHandler;
    }

    static void showBanner(Banner banner, Activity activity, String placementId, IHNAdListener listener) {
        banner.O000O0O00OO0O0OOO0O(activity, placementId, listener);
    }

    static boolean setLoading(Banner banner, boolean value) {
        banner.loading = value;
        return value;
    }

    static boolean setCanRefresh(Banner banner, boolean value) {
        banner.canRefresh = value;
        return value;
    }

    static int setRetryCount(Banner banner, int value) {
        banner.retryCount = value;
        return value;
    }

    static MMBannerAd setTemplateAd(Banner banner, MMBannerAd ad) {
        banner.templateAd = ad;
        return ad;
    }

    static boolean setAdLoaded(Banner banner, boolean value) {
        banner.adLoaded = value;
        return value;
    }

    static void loadBanner(Banner banner, Activity activity, String placementId, boolean firstLoad, IHNAdListener listener) {
        banner.O000O0O00OO0O0OOO0O(activity, placementId, firstLoad, listener);
    }

    static MMBannerAd setBannerAd(Banner banner, MMBannerAd ad) {
        banner.bannerAd = ad;
        return ad;
    }

    static Handler setRefreshHandler(Banner banner, Handler handler) {
        banner.refreshHandler = handler;
        return handler;
    }

    static Runnable setRefreshRunnable(Banner banner, Runnable runnable) {
        banner.refreshRunnable = runnable;
        return runnable;
    }

    static String setCurrentTemplateId(Banner banner, String templateId) {
        banner.currentTemplateId = templateId;
        return templateId;
    }

    static MMAdBanner setAdBanner(Banner banner, MMAdBanner adBanner) {
        banner.adBanner = adBanner;
        return adBanner;
    }

    static void releaseBanner(Banner banner) {
        banner.O000O0O00OOO0O0O0OO();
    }

    static ViewGroup getBannerContainer(Banner banner) {
        return banner.O000O0O00OO0OO0OOO0();
    }

    static String getCurrentTemplateId(Banner banner) {
        return banner.currentTemplateId;
    }

    static String getTemplateId(Banner banner) {
        return banner.O000O0O00OO0OOO0OO0();
    }

    static MMAdBanner getAdBanner(Banner banner) {
        return banner.adBanner;
    }

    static MMBannerAd getTemplateAd(Banner banner) {
        return banner.templateAd;
    }

    protected native ViewGroup.LayoutParams O000O0O00OO0O0OOO0O(final ViewGroup container, final JSONObject params);

    @Override
    protected native HNAdType O000O0O00OO0O0OOO0O();

    protected native ViewGroup.LayoutParams O000O0O00OO0O0OOOO0(final ViewGroup container, final JSONObject params);

    @Override
    public native void entryAdScenario(final String scenario);

    @Override
    public native void load(final Activity activity, final ViewGroup container, final String placementId, final JSONObject extra, final IHNAdListener listener);

    @Override
    public native void setVisibility(final boolean visible);

    @Override
    public native boolean isReady();

    @Override
    public native void show(final Activity activity, final ViewGroup container, final String placementId, final JSONObject extra, final IHNAdListener listener);

    private native void O000O0O00OO0O0OOO0O(final Activity activity, final String placementId, final IHNAdListener listener);

    private native void O000O0O00OO0O0OOO0O(final JSONObject extra);

    private native void O000O0O00OO0O0OOO0O(final Activity activity, final String placementId, final boolean firstLoad, final IHNAdListener listener);

    private native void O000O0O00OO0OOOO0O0();

    private native void O000O0O00OOO0O0O0OO();

    private native void O000O0O00OO0O0OOO0O(final boolean autoRefresh);

    private native ViewGroup O000O0O00OO0OO0OOO0();

    private native void O000O0O00OO0O0OOO0O(final String templateId);

    private native ViewGroup O000O0O00OO0OOO0O0O();

    public native void refreshBannerTemplateAd();

    private native String O000O0O00OO0OOO0OO0();

    @Override
    public native void onDestroy(final Activity activity);
}
