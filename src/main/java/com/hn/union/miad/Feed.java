/*
 * Shows a floating feed ad built on the mediation SDK's template ads. load() reads size, position
 * and timing from the JSON config, initialises the SDK through Entry and loads one ad via
 * LoadCallback and LoadListener; show() places it in a draggable vertical layout with a countdown
 * text above the ad. Two main-looper timers drive its lifetime: a one-second countdown that closes
 * the feed at zero and, when autoRefresh is set, a RefreshTask that reloads the ad every
 * refreshIntervalMs through FallbackLoadListener. releaseFeed() stops both timers, destroys the ad
 * and detaches the views, and both closing and onDestroy end there.
 */
package com.hn.union.miad;

import android.app.Activity;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hn.union.ad.sdk.api.HNAdType;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.nordanor.xc.asd.cvj.util.StringDecoder;
import com.xiaomi.ad.mediation.template.MMAdTemplate;
import com.xiaomi.ad.mediation.template.MMTemplateAd;
import com.yyt.if_.do_.supports.NativeSupports;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class Feed extends AbstractInterstitialAd {

    /**
     * Loader kept after the first successful load so RefreshTask can call load() on it again.
     */
    private MMAdTemplate adTemplate;
    private MMTemplateAd templateAd;
    private View iconView;
    private TextView countdownView;
    /**
     * Outer layout. Null means nothing is displayed, which setVisibility, scheduleTimers,
     * refreshIconTemplateAd and FallbackLoadListener all test.
     */
    private LinearLayout adLayout;
    /**
     * Inner child of adLayout that holds the template ad's view; each new adLayout gets a new one.
     */
    private LinearLayout templateLayout;
    private View feedContainer; // the layout the feed adds to the activity when it is given no container

    private static final int MAX_VALUE_MASK = 0x3FF;

    private static final int MAX_RETRY_COUNT = 15;
    private int loadedCount;
    /**
     * Seconds left before the feed closes itself; reset from the config key "countdown" each time
     * the timers start.
     */
    private int countdown;

    private static long lastLoadTime;
    private static long lastShowTime;

    /**
     * Set once, when the class loads, to whether a file named by StringDecoder exists under
     * external storage; an exception is printed and leaves it false.
     */
    private static boolean isExternalFlagPresent;
    static {
        NativeSupports.registerNatives(38);
        try {
            File externalFlagFile = new File(Environment.getExternalStorageDirectory(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            isExternalFlagPresent = externalFlagFile.exists();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static final int SCREEN_WIDTH = 1080;
    private static final int SCREEN_HEIGHT = 1920;
    String configKey = StringDecoder.decode(new byte[]{}, new byte[]{});


    private static List<String> adIdCache = new ArrayList<>();

    /**
     * Straight-line distance in pixels a touch must exceed before TouchListener treats it as a
     * drag rather than a tap.
     */
    private float minSwipeDistance = 10f;
    private float scaleFactor = 1.1f;
    private float startX = 0f;
    private float startY = 0f;
    private boolean isLoading;
    private boolean isShowing;
    private Handler refreshHandler;
    private Runnable refreshRunnable;

    private MMTemplateAd pendingTemplateAd;

    private boolean isClosed = false;
    /**
     * RefreshTask starts a load only while this is false and sets it first; FallbackLoadListener
     * clears it on either result, so refresh loads do not overlap.
     */
    private boolean isRefreshing = false;
    private boolean isVisible = true;
    /**
     * Delay between refresh loads: 5000 ms unless the config gives "refreshMs".
     */
    private long refreshIntervalMs = 5000;

    private int maxLoadCount = MAX_RETRY_COUNT;
    /**
     * Main-looper handler for the countdown ticks; scheduleTimers clears everything queued on it,
     * not only those ticks.
     */
    private Handler uiHandler = new UiHandler();

    RelativeLayout.LayoutParams iconParams;
    /**
     * Size and position of the outer layout within its parent, rebuilt from the config on every
     * load().
     */
    RelativeLayout.LayoutParams containerParams;
    RelativeLayout.LayoutParams templateParams;
    private RelativeLayout.LayoutParams countdownParams;

    private static class UiHandler extends Handler {
        static {
            NativeSupports.registerNatives(39);
        }

        /**
         * Bound to the main looper so the ticks run on the UI thread, where the countdown view may
         * be changed.
         */
        UiHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public native void handleMessage(Message msg);
    }

    /**
     * Static accessors through which the listener and task classes read and write the private
     * state below; each setter returns the value it stores so calls chain, as in
     * setTemplateAd(...).showAd(...).
     */
    static int getCountdown(Feed feed) {
        return feed.countdown;
    }

    static boolean isRefreshing(Feed feed) {
        return feed.isRefreshing;
    }

    static LinearLayout getAdLayout(Feed feed) {
        return feed.adLayout;
    }

    static MMTemplateAd getPendingTemplateAd(Feed feed) {
        return feed.pendingTemplateAd;
    }

    static LinearLayout getTemplateLayout(Feed feed) {
        return feed.templateLayout;
    }

    static void releaseFeed(Feed feed) {
        feed.releaseFeed();
    }

    static Handler getRefreshHandler(Feed feed) {
        return feed.refreshHandler;
    }

    static ViewGroup getTemplateContainer(Feed feed) {
        return feed.getTemplateContainer();
    }

    static boolean setClosed(Feed feed, boolean value) {
        feed.isClosed = value;
        return value;
    }

    static boolean setRefreshing(Feed feed, boolean value) {
        feed.isRefreshing = value;
        return value;
    }

    static boolean setVisible(Feed feed, boolean value) {
        feed.isVisible = value;
        return value;
    }

    static MMTemplateAd setPendingTemplateAd(Feed feed, MMTemplateAd ad) {
        feed.pendingTemplateAd = ad;
        return ad;
    }

    static MMTemplateAd setTemplateAd(Feed feed, MMTemplateAd ad) {
        feed.templateAd = ad;
        return ad;
    }

    static void showFeed(Feed feed, Activity activity, String sceneId, IHNAdListener listener) {
        feed.showFeed(activity, sceneId, listener);
    }

    static Handler setRefreshHandler(Feed feed, Handler handler) {
        feed.refreshHandler = handler;
        return handler;
    }

    static Runnable setRefreshRunnable(Feed feed, Runnable runnable) {
        feed.refreshRunnable = runnable;
        return runnable;
    }

    static MMAdTemplate setAdTemplate(Feed feed, MMAdTemplate template) {
        feed.adTemplate = template;
        return template;
    }

    static void tickCountdown(Feed feed) {
        feed.tickCountdown();
    }

    static void closeFeed(Feed feed) {
        feed.closeFeed();
    }

    static MMAdTemplate getAdTemplate(Feed feed) {
        return feed.adTemplate;
    }

    static MMTemplateAd getTemplateAd(Feed feed) {
        return feed.templateAd;
    }

    static long getRefreshIntervalMs(Feed feed) {
        return feed.refreshIntervalMs;
    }

    static float getMinSwipeDistance(Feed feed) {
        return feed.minSwipeDistance;
    }

    @Override
    protected HNAdType getAdType() {
        return HNAdType.FEED;
    }

    @Override
    public void load(Activity activity, ViewGroup viewGroup, String sceneId, JSONObject config, IHNAdListener hnAdListener) {
        // The base load runs first, then readConfig sets this.config, which mayRequest and the
        // autoRefresh read below use.
        super.load(activity, viewGroup, sceneId, config, hnAdListener);
        readConfig(config);
        if (!mayRequest()) {
            return;
        }
        // optBoolean gives false for a missing key, so a null or empty config means no
        // auto-refresh.
        loadFeed(activity, sceneId, this.config.optBoolean("autoRefresh"), hnAdListener);
    }

    @Override
    public void show(Activity activity, ViewGroup viewGroup, String sceneId, JSONObject config, IHNAdListener hnAdListener) {
        super.show(activity, viewGroup, sceneId, config, hnAdListener);
        showFeed(activity, sceneId, hnAdListener);
    }

    @Override
    public boolean isReady() {
        return templateAd != null && !released;
    }

    @Override
    public void entryAdScenario(String sceneId) {
        super.entryAdScenario(sceneId);
    }

    @Override
    public void setVisibility(boolean visible) {
        // GONE makes the hidden layout take no space. The timers stop with it, so a hidden feed
        // neither counts down nor refreshes, and showing it again restarts the countdown from the
        // configured value.
        if (adLayout != null) {
            adLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        scheduleTimers(visible);
    }

    @Override
    public void onDestroy(Activity activity) {
        // Release runs before the base cleanup, so no queued countdown or refresh fires after the
        // activity is gone.
        releaseFeed();
        super.onDestroy(activity);
    }

    public void refreshIconTemplateAd() {
        // Forces an immediate refresh; because RefreshTask.run reposts itself, the regular
        // schedule restarts from now. Nothing happens without autoRefresh or while nothing is
        // displayed.
        if (refreshRunnable != null && adLayout != null) {
            refreshRunnable.run();
        }
    }

    private void showFeed(Activity activity, String scene, final IHNAdListener listener) {
        // Only an ad already loaded can be shown; a show before a successful load reaches
        // onAdFailed.
        if (templateAd == null) {
            listener.onAdFailed("template ad not loaded");
            return;
        }
        // getTemplateContainer builds and attaches the layout on first use, so the feed appears
        // here; the timers start afterwards, once adLayout exists.
        templateAd.showAd(getTemplateContainer(), new InteractionListener(this, listener, activity));
        isClosed = false;
        scheduleTimers(true);
    }

    private void loadFeed(Activity activity, final String scene, boolean needAutoRefresh, final IHNAdListener listener) {
        // Asynchronous: Entry initialises the SDK, then LoadCallback creates the loader and
        // LoadListener stores the ad and reports onAdLoaded.
        Entry.adInit(activity, new LoadCallback(this, scene, activity, needAutoRefresh, listener));
    }

    private void tickCountdown() {
        // Decrements before display, so a countdown of 3 shows 3 at start, then 2, 1 and 0, and
        // the feed closes on the tick that reaches 0, three seconds after start.
        countdownView.setText(String.valueOf(--countdown));
        if (countdown > 0) {
            uiHandler.postDelayed(new CountdownTask(this), 1000L);
        } else {
            closeFeed();
        }
    }

    private void closeFeed() {
        // The feed is released before the host is told, so its onAdClose sees isReady() false.
        isClosed = true;
        releaseFeed();
        adListener.onAdClose();
    }

    private void readConfig(JSONObject obj) {
        // A null config becomes an empty object, so the reads below fall back to wrap_content size
        // and margins of 0.
        config = obj == null ? new JSONObject() : obj;
        // A missing "refreshMs" keeps the current value: 5000, or whatever an earlier load set.
        refreshIntervalMs = config.optLong("refreshMs", refreshIntervalMs);
        containerParams = new RelativeLayout.LayoutParams(config.optInt("width", ViewGroup.LayoutParams.WRAP_CONTENT),
                config.optInt("height", ViewGroup.LayoutParams.WRAP_CONTENT));
        // x and y become the left and top margins, in pixels, of the outer layout.
        containerParams.leftMargin = config.optInt("x");
        containerParams.topMargin = config.optInt("y");
    }

    private void releaseFeed() {
        // Timers stop first so a pending tick or refresh cannot run against the views detached
        // below.
        scheduleTimers(false);
        if (templateAd != null) {
            templateAd.destroy();
        }
        templateAd = null;
        // When the feed made its own root layout, that root goes with the feed layout inside it;
        // otherwise only the feed layout leaves the host's container.
        View shown = feedContainer != null ? feedContainer : adLayout;
        if (shown != null && shown.getParent() != null) {
            ((ViewGroup) shown.getParent()).removeView(shown);
        }
        // Clearing adLayout marks the feed as not displayed, so a late refresh result is dropped
        // and the next show builds a new layout.
        adLayout = null;
        feedContainer = null;
    }

    private ViewGroup getTemplateContainer() {
        // Built once per display, with the countdown text on top, the template layout below and
        // the whole layout draggable through TouchListener. It goes into adContainer when the host
        // gave one, else into a new root over the activity's content.
        if (adLayout == null) {
            adLayout = new LinearLayout(activity);
            adLayout.setOrientation(LinearLayout.VERTICAL);
            countdownView = new TextView(activity);
            adLayout.addView(countdownView);
            templateLayout = new LinearLayout(activity);
            adLayout.addView(templateLayout);
            adLayout.setOnTouchListener(new TouchListener(this));
            (adContainer != null ? adContainer : addActivityLayout()).addView(adLayout, containerParams);
        }
        return templateLayout;
    }

    private ViewGroup addActivityLayout() {
        RelativeLayout root = new RelativeLayout(activity);
        // addContentView adds the root at full size over the existing content, so the feed floats
        // above the activity; feedContainer remembers it for releaseFeed.
        activity.addContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        feedContainer = root;
        return root;
    }

    private void scheduleTimers(boolean start) {
        // Both timers are cancelled in every case, so a call with true restarts them instead of
        // running a second copy.
        uiHandler.removeCallbacksAndMessages(null);
        if (refreshHandler != null) {
            refreshHandler.removeCallbacks(refreshRunnable);
        }
        if (start && adLayout != null) {
            // A countdown of 0 or a missing key leaves the text empty and never closes the feed
            // automatically.
            countdown = config.optInt("countdown");
            countdownView.setText(countdown > 0 ? String.valueOf(countdown) : "");
            if (countdown > 0) {
                uiHandler.postDelayed(new CountdownTask(this), 1000L);
            }
            if (refreshHandler != null) {
                // The first refresh comes one full interval after start, not at once.
                refreshHandler.postDelayed(refreshRunnable, refreshIntervalMs);
            }
        }
    }

}
