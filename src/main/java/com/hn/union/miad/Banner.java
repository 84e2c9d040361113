/*
 * Shows banner ads from the mediation SDK in an activity and keeps them fresh. load reads layout
 * and refresh options from the extra JSON and starts SDK init through Entry.adInit. The helper
 * callbacks then create an MMAdBanner, store the loaded ad and report onAdLoaded. show places the
 * stored ad in a FrameLayout built on first use. When autoRefresh is configured, show also posts
 * Banner$BannerRefreshTask every refreshSeconds to reload and re-show the ad. Failed loads are
 * retried up to MAX_RETRIES times through Banner$BannerDelayTask. The helper classes reach the
 * private state through the static accessors below.
 */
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
    /**
     * Stays false when the external-storage lookup throws; the exception is only printed.
     */
    private static boolean hasExternalStorage;
    private static final int DEFAULT_REFRESH_SECONDS = 15;
    /**
     * Limit on retries after failed loads; a fresh load() or a successful reload resets the count.
     */
    static final int MAX_RETRIES = 3;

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
    /**
     * Created in Banner$BannerLoadCallback.onSuccess and not cleared by releaseBanner.
     * reloadBanner needs it, so no timed reload can run before the first init succeeds.
     */
    private MMAdBanner adBanner;
    /**
     * Set instead of bannerAd when the first load runs in template mode. showBanner prefers it,
     * but destroyAds clears it, so after a reload only bannerAd is left.
     */
    private MMBannerAd templateAd;
    private MMBannerAd bannerAd;
    private FrameLayout adView;
    /**
     * FrameLayout the ad is shown in; getBannerContainer builds it on first use and releaseBanner
     * drops it.
     */
    private FrameLayout bannerView;
    RelativeLayout.LayoutParams bannerLayoutParams;
    RelativeLayout.LayoutParams templateLayoutParams;
    private String currentTemplateId;
    /**
     * Set only when the banner had to create its own full-screen RelativeLayout; releaseBanner
     * then removes that root rather than the inner FrameLayout.
     */
    private View bannerContainer;
    RelativeLayout.LayoutParams containerLayoutParams;
    private int containerWidth;
    private int containerHeight;
    /**
     * scheduleRefresh creates this on first use together with refreshRunnable. The same runnable
     * is removed and reposted, so at most one refresh is pending.
     */
    private Handler refreshHandler;
    private Runnable refreshRunnable;
    private boolean templateMode;
    /**
     * Option read from the extra JSON; scheduleRefresh posts a refresh only when both this field
     * and its own argument are true.
     */
    private boolean autoRefresh;
    private List<MMBannerAd> loadedAds = new ArrayList<>();
    private boolean adLoaded = false;
    private boolean adShown = false;
    private boolean loading = false;
    /**
     * Cleared while the banner is hidden or after the user dismisses it; reloadBanner then skips
     * the request but still reschedules.
     */
    private boolean canRefresh = true;
    private long refreshDelayMs = 10000L;
    private int refreshSeconds = DEFAULT_REFRESH_SECONDS;
    private int retryCount = 0;
    /**
     * Messages posted to this handler are handled on the main thread by the native handleMessage.
     */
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
        banner.reloadBanner();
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
        banner.showBanner(activity, placementId, listener);
    }

    /**
     * Each setter returns the value it stores so the caller can chain on it, as in
     * setBannerAd(...).show(...).
     */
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
        banner.loadBanner(activity, placementId, firstLoad, listener);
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

    static void destroyAds(Banner banner) {
        banner.destroyAds();
    }

    static void releaseBanner(Banner banner) {
        banner.releaseBanner();
    }

    static ViewGroup getBannerContainer(Banner banner) {
        return banner.getBannerContainer();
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

    protected ViewGroup.LayoutParams createBannerParams(final ViewGroup container, final JSONObject params) {
        bannerLayoutParams = new RelativeLayout.LayoutParams(containerWidth, containerHeight);
        // Aligns to the parent's top when params has top set to true, and to the bottom otherwise.
        // These rules take effect only when the parent is a RelativeLayout.
        bannerLayoutParams.addRule(params.optBoolean("top") ? RelativeLayout.ALIGN_PARENT_TOP : RelativeLayout.ALIGN_PARENT_BOTTOM);
        bannerLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        return bannerLayoutParams;
    }

    @Override
    protected HNAdType getAdType() {
        return HNAdType.BANNER;
    }

    protected ViewGroup.LayoutParams createTemplateParams(final ViewGroup container, final JSONObject params) {
        templateLayoutParams = new RelativeLayout.LayoutParams(containerWidth, containerHeight);
        templateLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        templateLayoutParams.topMargin = params.optInt("marginTop");
        return templateLayoutParams;
    }

    @Override
    public void entryAdScenario(final String scenario) {
        super.entryAdScenario(scenario);
    }

    @Override
    public void load(final Activity activity, final ViewGroup container, final String placementId, final JSONObject extra, final IHNAdListener listener) {
        super.load(activity, container, placementId, extra, listener);
        // Options are read before any request, so templateMode and the refresh settings are set by
        // the time the load callbacks run.
        readConfig(extra);
        // Cancels a refresh left pending from an earlier load; the timer starts again only on
        // show.
        scheduleRefresh(false);
        // When the base class's mayRequest() returns false, this method makes no request.
        if (!mayRequest()) {
            return;
        }
        loadBanner(activity, placementId, true, listener);
    }

    @Override
    public void setVisibility(final boolean visible) {
        // Hiding the banner also stops timed reloads; showing it again lets the next scheduled
        // refresh load.
        canRefresh = visible;
        if (bannerView != null) {
            bannerView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean isReady() {
        // True once a first load has succeeded and until releaseBanner clears it, unless the base
        // class has marked the ad released.
        return adLoaded && !released;
    }

    @Override
    public void show(final Activity activity, final ViewGroup container, final String placementId, final JSONObject extra, final IHNAdListener listener) {
        super.show(activity, container, placementId, extra, listener);
        showBanner(activity, placementId, listener);
    }

    private void showBanner(final Activity activity, final String placementId, final IHNAdListener listener) {
        MMBannerAd ad = templateAd != null ? templateAd : bannerAd; // a refresh keeps its banner as bannerAd
        // Showing before a load has succeeded reports a failure to the listener and starts no
        // timer.
        if (ad == null) {
            listener.onAdFailed("banner not loaded");
            return;
        }
        ad.show(getBannerContainer(), new Banner$BannerActionListener(this, activity, listener));
        // Starts the periodic refresh only if autoRefresh was configured.
        scheduleRefresh(true);
    }

    private void readConfig(final JSONObject extra) {
        // A null extra reads as empty JSON, which gives the defaults: template and autoRefresh
        // false, refreshSeconds 15, and a MATCH_PARENT by WRAP_CONTENT size.
        JSONObject params = extra == null ? new JSONObject() : extra;
        templateMode = params.optBoolean("template");
        autoRefresh = params.optBoolean("autoRefresh");
        refreshSeconds = params.optInt("refreshSeconds", DEFAULT_REFRESH_SECONDS);
        containerWidth = params.optInt("width", ViewGroup.LayoutParams.MATCH_PARENT);
        containerHeight = params.optInt("height", ViewGroup.LayoutParams.WRAP_CONTENT);
        config = params;
    }

    private void loadBanner(final Activity activity, final String placementId, final boolean firstLoad, final IHNAdListener listener) {
        // Only a fresh load resets the retry count; retries go through reloadBanner, not through
        // this method.
        if (firstLoad) {
            retryCount = 0;
        }
        // loading stays true until a load listener or onError clears it, and while it is true
        // reloadBanner starts no second request.
        loading = true;
        Entry.adInit(activity, new Banner$BannerLoadCallback(this, placementId, activity, templateMode, listener));
    }

    private void reloadBanner() {
        // A released banner neither reloads nor reschedules, which ends the refresh cycle.
        if (released) {
            return;
        }
        // The refresh is reposted before the guard, so a skipped reload does not break the
        // periodic cycle.
        scheduleRefresh(true);
        if (canRefresh && !loading && adBanner != null) {
            loading = true;
            adBanner.load(new Banner$BannerAdLoadListener(this));
        }
    }

    private void releaseBanner() {
        // The timer is stopped first, so a pending refresh cannot fire into a banner that is being
        // torn down.
        scheduleRefresh(false);
        destroyAds();
        adLoaded = false;
        // Removes the outermost view this class added: its own RelativeLayout root if it created
        // one, otherwise the FrameLayout inside the caller's container.
        View shown = bannerContainer != null ? bannerContainer : bannerView;
        if (shown != null && shown.getParent() != null) {
            ((ViewGroup) shown.getParent()).removeView(shown);
        }
        bannerView = null;
        bannerContainer = null;
    }

    private void destroyAds() {
        // Both slots are destroyed because a template load fills templateAd while a reload fills
        // bannerAd.
        for (MMBannerAd ad : new MMBannerAd[] {bannerAd, templateAd}) {
            if (ad != null) {
                ad.destroy();
            }
        }
        bannerAd = templateAd = null;
    }

    private void scheduleRefresh(final boolean autoRefresh) {
        if (refreshHandler == null) {
            refreshHandler = new Handler(Looper.getMainLooper());
            refreshRunnable = new Banner$BannerRefreshTask(this);
        }
        // Removing first keeps only one refresh pending, whatever the argument. With
        // refreshSeconds 15, the next refresh fires after 15000 ms.
        refreshHandler.removeCallbacks(refreshRunnable);
        // The parameter shadows the field: both the caller's request and the configured
        // this.autoRefresh must be true.
        if (autoRefresh && this.autoRefresh) {
            refreshHandler.postDelayed(refreshRunnable, refreshSeconds * 1000L);
        }
    }

    private ViewGroup getBannerContainer() {
        if (bannerView == null) {
            // Without a caller container, the banner gets a new full-screen RelativeLayout added
            // to the activity's content.
            ViewGroup parent = adContainer != null ? adContainer : addActivityLayout();
            bannerView = new FrameLayout(activity);
            // The layout follows the options stored in config, and templateMode chooses between
            // centred placement and top or bottom placement.
            parent.addView(bannerView, templateMode ? createTemplateParams(parent, config) : createBannerParams(parent, config));
        }
        return bannerView;
    }

    private native void O000O0O00OO0O0OOO0O(final String templateId);

    private ViewGroup addActivityLayout() {
        RelativeLayout root = new RelativeLayout(activity);
        activity.addContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        bannerContainer = root;
        return root;
    }

    public void refreshBannerTemplateAd() {
        // A manual reload with the same guards as the timed one; it also restarts the refresh
        // timer.
        reloadBanner();
    }

    private native String O000O0O00OO0OOO0OO0();

    @Override
    public void onDestroy(final Activity activity) {
        // Releases the views, the ads and the timer before the base class handles the destroy.
        releaseBanner();
        super.onDestroy(activity);
    }
}
