/*
 * Wraps the mediation SDK's banner, template, splash, full-screen interstitial and reward-video
 * loaders behind one singleton that implements ActivityAdLoader. Each of the six load methods
 * first passes through ready, which binds the activity and callback into the AdConfig2 and reports
 * onFailed when UcSdk is not initialized. When ready succeeds, the method creates a loader keyed
 * by config.tagId and hands it a listener holding this owner and the config. Load listeners store
 * the loaded ad in owner fields and show it, either full-screen on the activity or inside a
 * FrameLayout added to the activity's content view. Nested interaction listeners forward show,
 * click, close, failure and verified-reward events to that same callback. The owner's fields are
 * shared state: close handling nulls the ad and container fields, and the banner and template
 * listeners drop a late load once their loader field has been cleared.
 */
package com.lorvazo.game.ucsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;
import com.xiaomi.ad.mediation.splashad.MMAdSplash;
import com.xiaomi.ad.mediation.splashad.MMSplashAd;
import com.xiaomi.ad.mediation.template.MMAdTemplate;
import com.xiaomi.ad.mediation.template.MMTemplateAd;
import com.yyt.if_.do_.anybase.NativeAnyBase;

import java.util.List;

/**
 * 管理小米广告 SDK 的横幅、模板、开屏、插屏与激励视频广告的加载与展示。
 */
public class session implements ActivityAdLoader{

    public static final String STRING_1;
    public static final String STRING_2;
    public static final String STRING_3;
    public static final String STRING_4;
    public static final String STRING_5;
    public static final String STRING_6;

    /**
     * Single shared instance, built at the end of the static initializer and returned by the
     * synchronized static getter; every loader passes it as the owner its listeners write back to.
     */
    public static ActivityAdLoader instance;

    /**
     * Content view of the activity last passed to findRootView; containers are added to it, so it
     * follows whichever activity was used most recently.
     */
    public ViewGroup rootView;
    public FrameLayout bannerContainer;
    /**
     * Non-null while a banner load is wanted; the close method nulls it so BannerLoadListener
     * ignores a banner that finishes loading afterward.
     */
    public MMAdBanner bannerLoader;
    /**
     * Set when a banner loads; destroyed and cleared by the close method, and cleared after a
     * dismissal.
     */
    public MMBannerAd bannerAd;

    /**
     * Plays the same guard role for templates as bannerLoader does for banners.
     */
    public MMAdTemplate templateLoader;
    public MMTemplateAd templateAd;
    public FrameLayout templateContainer;

    public FrameLayout splashContainer;
    public MMAdSplash splashLoader;

    public MMAdFullScreenInterstitial interstitialLoader;
    /**
     * Held from load until the interaction listener reports onAdClosed; the alt fields below are a
     * separate slot so neither overwrites the other.
     */
    public MMFullScreenInterstitialAd interstitialAd;
    public MMAdFullScreenInterstitial altInterstitialLoader;
    public MMFullScreenInterstitialAd altInterstitialAd;

    public MMAdRewardVideo rewardLoader;
    public MMRewardVideoAd rewardAd;

    /**
     * Bound to the main looper, so runnables posted by the dismissal listeners run on the UI
     * thread.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    static {
        // 注册本类的 native 实现
        NativeAnyBase.registerNatives(356);
        STRING_1 = ByteDecoder.decode(new byte[0], new byte[0]);
        STRING_2 = ByteDecoder.decode(new byte[0], new byte[0]);
        STRING_3 = ByteDecoder.decode(new byte[0], new byte[0]);
        STRING_4 = ByteDecoder.decode(new byte[0], new byte[0]);
        STRING_5 = ByteDecoder.decode(new byte[0], new byte[0]);
        STRING_6 = ByteDecoder.decode(new byte[0], new byte[0]);
        instance = new session();
    }

    /**
     * Synchronized, but it only returns the instance already built during class initialization, so
     * every call yields the same object.
     */
    public static synchronized ActivityAdLoader O000O0O00OO0O0OOO0O() {
        return instance;
    }

    /** Binds the call's activity and callback to its config; false, after telling the callback, before UcSdk.init. */
    private boolean ready(Activity activity, AdConfig2 config, ResultCallback callback) {
        // Binding comes first so the listener created after a true result reads this call's
        // activity and callback from config.
        config.bind(activity, callback);
        if (!UcSdk.initialized) {
            callback.onFailed("sdk not initialized");
        }
        // Returning the flag means a false result has already produced exactly one onFailed and no
        // loader is created.
        return UcSdk.initialized;
    }


    /**
     * Reuses or rebuilds the banner container and stores it back; passing true gives MATCH_PARENT
     * width, WRAP_CONTENT height and Gravity.BOTTOM.
     */
    public final ViewGroup getBannerContainer(Activity activity) {
        return bannerContainer = container(bannerContainer, activity, containerParams(rootView, true));
    }

    /**
     * Same as the banner path but with false, so the template container is anchored with
     * Gravity.TOP.
     */
    public final ViewGroup getTemplateContainer(Activity activity) {
        return templateContainer = container(templateContainer, activity, containerParams(rootView, false));
    }

    /**
     * The splash container fills the whole content view in both directions.
     */
    public final ViewGroup getSplashContainer(Activity activity) {
        return splashContainer = container(splashContainer, activity,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The given container while it belongs to this activity, else a new one added to the activity's content view. */
    private FrameLayout container(FrameLayout current, Activity activity, ViewGroup.LayoutParams params) {
        // A container made for an earlier activity fails the context check, so a fresh one is
        // built; rootView is refreshed first so the new container lands in the current activity's
        // content view.
        if (current != null && current.getContext() == activity) {
            return current;
        }
        findRootView(activity);
        FrameLayout container = new FrameLayout(activity);
        rootView.addView(container, params);
        return container;
    }

    /**
     * Width always fills the parent and height wraps the ad; only the gravity depends on the flag,
     * for example true gives bottom for the banner and false gives top for the template.
     */
    public ViewGroup.LayoutParams containerParams(ViewGroup containerRoot, boolean afterChild) {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                afterChild ? Gravity.BOTTOM : Gravity.TOP);
    }

    /**
     * android.R.id.content is the activity's content view; the result overwrites the rootView used
     * by container creation and by the runnables that remove containers.
     */
    public final void findRootView(Activity activity) {
        rootView = activity.findViewById(android.R.id.content);
    }

    @Override
    public void O000O0O00OO0O0OOO0O(Activity activity, AdConfig2 config, ResultCallback callback) {
        if (ready(activity, config, callback)) {
            // A new loader replaces any earlier one; this non-null field is what
            // BannerLoadListener checks before it shows anything.
            bannerLoader = new MMAdBanner(activity, config.tagId);
            bannerLoader.load(new BannerLoadListener(this, config));
        }
    }

    @Override
    public void O000O0O00OO0O0OOOO0(Activity activity, AdConfig2 config, ResultCallback callback) {
        if (ready(activity, config, callback)) {
            templateLoader = new MMAdTemplate(activity, config.tagId);
            templateLoader.load(new TemplateLoadListener(this, config));
        }
    }


    @Override
    public void O000O0O00OO0OO0O0OO(Activity activity, AdConfig2 config, ResultCallback callback) {
        if (ready(activity, config, callback)) {
            // No guard field is checked when a splash finishes loading, so a loaded splash is
            // always shown.
            splashLoader = new MMAdSplash(activity, config.tagId);
            splashLoader.load(new SplashLoadListener(this, config));
        }
    }

    @Override
    public void O000O0O00OO0OO0OO0O(Activity activity, AdConfig2 config, ResultCallback callback) {
        if (ready(activity, config, callback)) {
            // The interstitial is shown as soon as it loads; there is no separate show call.
            interstitialLoader = new MMAdFullScreenInterstitial(activity, config.tagId);
            interstitialLoader.load(new InterstitialLoadListener(this, config));
        }
    }

    @Override
    public void O000O0O00OO0OO0OOO0(Activity activity, AdConfig2 config, ResultCallback callback) {
        if (ready(activity, config, callback)) {
            altInterstitialLoader = new MMAdFullScreenInterstitial(activity, config.tagId);
            altInterstitialLoader.load(new AltInterstitialLoadListener(this, config));
        }
    }

    @Override
    public void O000O0O00OO0OOO0O0O(Activity activity, AdConfig2 config, ResultCallback callback) {
        if (ready(activity, config, callback)) {
            // The activity is also passed to the listener directly, which shows the reward ad on
            // it.
            rewardLoader = new MMAdRewardVideo(activity, config.tagId);
            rewardLoader.load(new RewardLoadListener(this, config, activity));
        }
    }

    @Override
    public void O000O0O00OO0OOO0OO0(Activity activity, AdConfig2 config, ResultCallback callback) {
        // Binding only stores this call's callback; there is no init check, so onClose is reported
        // even when nothing was ever loaded.
        config.bind(activity, callback);
        // Ads are destroyed before their references are dropped, since once the fields are nulled
        // nothing here can reach them.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (templateAd != null) {
            templateAd.destroy();
        }
        // removeView refreshes rootView from this activity and does nothing for a null container
        // or one not directly under that content view.
        removeView(activity, bannerContainer);
        removeView(activity, templateContainer);
        bannerAd = null;
        templateAd = null;
        bannerLoader = null; // a load still under way shows nothing
        templateLoader = null;
        bannerContainer = templateContainer = null;
        // onClose is reported unconditionally, whether or not a banner or template was showing.
        callback.onClose();
    }


    /**
     * Looking up the activity's content view first makes the removal target this activity rather
     * than a stale rootView.
     */
    public boolean removeView(Activity activity, View targetView) {
        findRootView(activity);
        return removeView(rootView, targetView);
    }

    /**
     * Returns false for a null parent, a null child, or a child whose direct parent is another
     * view. For example, a container already removed by a dismissal has a null parent, so a later
     * close returns false without error.
     */
    public final boolean removeView(ViewGroup parent, View child) {
        if (parent == null || child == null || child.getParent() != parent) {
            return false;
        }
        parent.removeView(child);
        return true;
    }

    /**
     * 插屏广告加载监听。
     */
    public static class InterstitialLoadListener implements MMAdFullScreenInterstitial.FullScreenInterstitialAdListener {
        public final session owner;
        public final AdConfig2 config;

        static {
            NativeAnyBase.registerNatives(117);
        }

        public InterstitialLoadListener(session owner, AdConfig2 config) {
            this.owner = owner;
            this.config = config;
        }

        @Override
        public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad) {
            // Kept on the owner until onAdClosed clears it.
            owner.interstitialAd = ad;
            ad.setInteractionListener(new InterstitialInteractionListener(this));
            // Shown on the activity bound by ready, immediately after loading.
            ad.showAd(config.activity);
        }

        @Override
        public void onFullScreenInterstitialAdLoadError(MMAdError error) {
            config.callback.onFailed(error.toString());
        }

        public static class InterstitialInteractionListener implements MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener {
            public final InterstitialLoadListener loader;

            static {
                NativeAnyBase.registerNatives(135);
            }

            public InterstitialInteractionListener(InterstitialLoadListener loader) {
                this.loader = loader;
            }

            @Override
            public void onAdShown(MMFullScreenInterstitialAd ad) {
                loader.config.callback.onShow();
            }

            @Override
            public void onAdClicked(MMFullScreenInterstitialAd ad) {
                loader.config.callback.onClick();
            }

            /**
             * Skip and completion are not forwarded; only onAdClosed ends the ad for the callback.
             */
            @Override
            public void onAdVideoSkipped(MMFullScreenInterstitialAd ad) {
            }

            @Override
            public void onAdClosed(MMFullScreenInterstitialAd ad) {
                // The field is cleared before onClose, so a callback that starts another load
                // finds no stale ad.
                loader.owner.interstitialAd = null;
                loader.config.callback.onClose();
            }

            @Override
            public void onAdVideoComplete(MMFullScreenInterstitialAd ad) {
            }

            @Override
            public void onAdRenderFail(MMFullScreenInterstitialAd ad, int errorCode, String errorInfo) {
                // Only errorInfo reaches the callback; errorCode is dropped.
                loader.config.callback.onFailed(errorInfo);
            }
        }
    }

    /**
     * 另一路插屏广告加载监听。
     */
    public static class AltInterstitialLoadListener implements MMAdFullScreenInterstitial.FullScreenInterstitialAdListener {
        public final session owner;
        public final AdConfig2 config;

        static {
            NativeAnyBase.registerNatives(184);
        }

        public AltInterstitialLoadListener(session owner, AdConfig2 config) {
            this.owner = owner;
            this.config = config;
        }

        @Override
        public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad) {
            // Uses the alt field, so closing this ad never clears the first slot's interstitialAd.
            owner.altInterstitialAd = ad;
            ad.setInteractionListener(new InterstitialShowListener(this));
            ad.showAd(config.activity);
        }

        @Override
        public void onFullScreenInterstitialAdLoadError(MMAdError error) {
            config.callback.onFailed(error.toString());
        }

        public static class InterstitialShowListener implements MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener {
            public final AltInterstitialLoadListener loader;

            static {
                NativeAnyBase.registerNatives(366);
            }

            public InterstitialShowListener(AltInterstitialLoadListener loader) {
                this.loader = loader;
            }

            @Override
            public void onAdShown(MMFullScreenInterstitialAd ad) {
                loader.config.callback.onShow();
            }

            @Override
            public void onAdClicked(MMFullScreenInterstitialAd ad) {
                loader.config.callback.onClick();
            }

            @Override
            public void onAdVideoSkipped(MMFullScreenInterstitialAd ad) {
            }

            @Override
            public void onAdClosed(MMFullScreenInterstitialAd ad) {
                // Clears only the alt slot before reporting the close.
                loader.owner.altInterstitialAd = null;
                loader.config.callback.onClose();
            }

            @Override
            public void onAdVideoComplete(MMFullScreenInterstitialAd ad) {
            }

            @Override
            public void onAdRenderFail(MMFullScreenInterstitialAd ad, int errorCode, String errorInfo) {
                loader.config.callback.onFailed(errorInfo);
            }
        }
    }

    /**
     * 模板广告加载监听。
     */
    public static class TemplateLoadListener implements MMAdTemplate.TemplateAdListener {
        public final session owner;
        public final AdConfig2 config;

        static {
            NativeAnyBase.registerNatives(150);
        }

        public TemplateLoadListener(session owner, AdConfig2 config) {
            this.owner = owner;
            this.config = config;
        }

        @Override
        public void onTemplateAdLoaded(List<MMTemplateAd> adList) {
            // A null loader means the close method ran while this load was pending; the late ad is
            // neither stored nor shown and no callback fires.
            if (owner.templateLoader == null) {
                return;
            }
            // Only the first ad in the list is used.
            owner.templateAd = adList.get(0);
            // getTemplateContainer builds a top-anchored container in config.activity when the
            // current one is missing or belongs to another activity, and the ad renders into it.
            owner.templateAd.showAd(owner.getTemplateContainer(config.activity), new TemplateInteractionListener(this));
        }

        @Override
        public void onTemplateAdLoadError(MMAdError error) {
            config.callback.onFailed(error.toString());
        }

        public static class TemplateInteractionListener implements MMTemplateAd.TemplateAdInteractionListener {
            public final TemplateLoadListener loader;

            static {
                NativeAnyBase.registerNatives(167);
            }

            public TemplateInteractionListener(TemplateLoadListener loader) {
                this.loader = loader;
            }

            @Override
            public void onAdShow() {
                loader.config.callback.onShow();
            }

            @Override
            public void onAdClicked() {
                loader.config.callback.onClick();
            }

            @Override
            public void onAdDismissed() {
                // The removal is posted to the main-looper handler so the view and field changes
                // happen on the UI thread, whatever thread delivers the dismissal.
                loader.owner.mainHandler.post(new TemplateRunnable(this));
            }

            @Override
            public void onError(MMAdError error) {
                loader.config.callback.onFailed(error.toString());
            }

            public static class TemplateRunnable implements Runnable {
                public final TemplateInteractionListener listener;

                static {
                    NativeAnyBase.registerNatives(263);
                }

                public TemplateRunnable(TemplateInteractionListener listener) {
                    this.listener = listener;
                }

                @Override
                public void run() {
                    session owner = listener.loader.owner;
                    // Uses the cached rootView; if the container is not its direct child, the
                    // removal is skipped and the fields are still reset.
                    owner.removeView(owner.rootView, owner.templateContainer);
                    owner.templateContainer = null;
                    owner.templateAd = null;
                    // The fields are reset before onClose, so the next template load builds a
                    // fresh container.
                    listener.loader.config.callback.onClose();
                }
            }
        }
    }

    /**
     * 横幅广告加载监听。
     */
    public static class BannerLoadListener implements MMAdBanner.BannerAdListener {
        public final session owner;
        public final AdConfig2 config;

        static {
            NativeAnyBase.registerNatives(377);
        }

        public BannerLoadListener(session owner, AdConfig2 config) {
            this.owner = owner;
            this.config = config;
        }

        @Override
        public void onBannerAdLoaded(List<MMBannerAd> adList) {
            // Same late-load guard as the template path: after the close method has run, the
            // banner is dropped silently.
            if (owner.bannerLoader == null) {
                return;
            }
            owner.bannerAd = adList.get(0);
            // The banner renders into the bottom-anchored container, created in config.activity if
            // needed.
            owner.bannerAd.show(owner.getBannerContainer(config.activity), new BannerInteractionListener(this));
        }


        @Override
        public void onBannerAdLoadError(MMAdError error) {
            config.callback.onFailed(error.toString());
        }

        public static class BannerInteractionListener implements MMBannerAd.AdBannerActionListener {
            public final BannerLoadListener loader;

            static {
                NativeAnyBase.registerNatives(62);
            }

            public BannerInteractionListener(BannerLoadListener loader) {
                this.loader = loader;
            }

            public static class BannerRunnable implements Runnable {
                public final BannerInteractionListener listener;

                static {
                    NativeAnyBase.registerNatives(188);
                }

                public BannerRunnable(BannerInteractionListener listener) {
                    this.listener = listener;
                }

                @Override
                public void run() {
                    session owner = listener.loader.owner;
                    // Runs on the main thread via mainHandler; the container is detached from the
                    // cached rootView only if it is still a direct child.
                    owner.removeView(owner.rootView, owner.bannerContainer);
                    owner.bannerContainer = null;
                    owner.bannerAd = null;
                    // Clearing the container field makes the next banner load build a new
                    // container instead of reusing a detached one.
                    listener.loader.config.callback.onClose();
                }
            }

            @Override
            public void onAdShow() {
                loader.config.callback.onShow();
            }

            @Override
            public void onAdClicked() {
                loader.config.callback.onClick();
            }

            @Override
            public void onAdDismissed() {
                // Dismissal cleanup is deferred to BannerRunnable on the main looper, mirroring
                // the template path.
                loader.owner.mainHandler.post(new BannerRunnable(this));
            }

            @Override
            public void onAdRenderFail(int code, String message) {
                // Only the message reaches the callback; the code is dropped.
                loader.config.callback.onFailed(message);
            }
        }
    }

    /**
     * 开屏广告加载监听（含内部交互监听器）。
     */
    public static class SplashLoadListener implements MMAdSplash.SplashAdLoadListener {
        public final session owner;
        public final AdConfig2 config;

        static {
            NativeAnyBase.registerNatives(256);
        }

        public SplashLoadListener(session owner, AdConfig2 config) {
            this.owner = owner;
            this.config = config;
        }

        @Override
        public void onSplashAdLoaded(List<MMSplashAd> adList) {
            // The splash ad is not stored on the owner; the first ad in the list is shown at once
            // in a full-screen container over the activity's content.
            adList.get(0).showAd(owner.getSplashContainer(config.activity), new SplashInteractionListener(this));
        }

        @Override
        public void onSplashAdLoadError(MMAdError error) {
            config.callback.onFailed(error.toString());
        }

        public static class SplashInteractionListener implements MMSplashAd.SplashAdInteractionListener {
            public final SplashLoadListener loader;

            static {
                NativeAnyBase.registerNatives(35);
            }

            public SplashInteractionListener(SplashLoadListener loader) {
                this.loader = loader;
            }

            @Override
            public void onAdShow() {
                loader.config.callback.onShow();
            }

            @Override
            public void onAdClicked() {
                loader.config.callback.onClick();
            }

            @Override
            public void onAdDismissed() {
                // Removal runs directly in this callback without posting to mainHandler, and
                // splashLoader is left set.
                loader.owner.removeView(loader.owner.rootView, loader.owner.splashContainer);
                loader.owner.splashContainer = null;
                loader.config.callback.onClose();
            }

            @Override
            public void onError(MMAdError error) {
                loader.config.callback.onFailed(error.toString());
            }
        }
    }

    /**
     * 激励视频加载监听。
     */
    public static class RewardLoadListener implements MMAdRewardVideo.RewardVideoAdListener {
        public final session owner;
        public final AdConfig2 config;
        /**
         * The activity from the load call; this is what the ad is shown on, and config.activity is
         * not read here.
         */
        public final Activity activity;

        static {
            NativeAnyBase.registerNatives(63);
        }

        public RewardLoadListener(session owner, AdConfig2 config, Activity activity) {
            this.owner = owner;
            this.config = config;
            this.activity = activity;
        }

        @Override
        public void onRewardVideoAdLoaded(MMRewardVideoAd ad) {
            // Kept on the owner until onAdClosed clears it.
            owner.rewardAd = ad;
            ad.setInteractionListener(new RewardInteractionListener(this));
            ad.showAd(activity);
        }

        @Override
        public void onRewardVideoAdLoadError(MMAdError error) {
            config.callback.onFailed(error.toString());
        }

        /**
         * 激励视频交互监听。
         */
        public static class RewardInteractionListener implements MMRewardVideoAd.RewardVideoAdInteractionListener {
            public final RewardLoadListener loader;

            static {
                NativeAnyBase.registerNatives(95);
            }

            public RewardInteractionListener(RewardLoadListener loader) {
                this.loader = loader;
            }

            @Override
            public void onAdShown(MMRewardVideoAd ad) {
                loader.config.callback.onShow();
            }

            @Override
            public void onAdClicked(MMRewardVideoAd ad) {
                loader.config.callback.onClick();
            }

            /**
             * Skips and completion are not forwarded; the reward is signalled only through
             * onAdReward.
             */
            @Override
            public void onAdVideoSkipped(MMRewardVideoAd ad) {
            }

            @Override
            public void onAdClosed(MMRewardVideoAd ad) {
                // The field is cleared before onClose is reported.
                loader.owner.rewardAd = null;
                loader.config.callback.onClose();
            }

            @Override
            public void onAdVideoComplete(MMRewardVideoAd ad) {
            }

            @Override
            public void onAdReward(MMRewardVideoAd ad, MMAdReward reward) {
                // onReward fires only when the reward is marked verified; an unverified reward
                // produces no callback, and closing is still reported separately through
                // onAdClosed.
                if (reward.mIsRewardVerify) {
                    loader.config.callback.onReward();
                }
            }

            @Override
            public void onAdError(MMRewardVideoAd ad, MMAdError error) {
                // Errors during playback are forwarded to onFailed as the error's string form.
                loader.config.callback.onFailed(error.toString());
            }
        }
    }
}
