package com.lorvazo.game.ucsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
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

    public static ActivityAdLoader instance;

    public ViewGroup rootView;
    public FrameLayout bannerContainer;
    public MMAdBanner bannerLoader;
    public MMBannerAd bannerAd;

    public MMAdTemplate templateLoader;
    public MMTemplateAd templateAd;
    public FrameLayout templateContainer;

    public FrameLayout splashContainer;
    public MMAdSplash splashLoader;

    public MMAdFullScreenInterstitial interstitialLoader;
    public MMFullScreenInterstitialAd interstitialAd;
    public MMAdFullScreenInterstitial altInterstitialLoader;
    public MMFullScreenInterstitialAd altInterstitialAd;

    public MMAdRewardVideo rewardLoader;
    public MMRewardVideoAd rewardAd;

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

    public static native synchronized ActivityAdLoader O000O0O00OO0O0OOO0O();


    public final native ViewGroup O000O0O00OO0O0OOO0O(Activity activity);

    public final native ViewGroup O000O0O00OO0O0OOOO0(Activity activity);

    public final native ViewGroup O000O0O00OO0OO0O0OO(Activity activity);

    public native ViewGroup.LayoutParams O000O0O00OO0O0OOO0O(ViewGroup containerRoot, boolean afterChild);

    public final native void O000O0O00OO0OO0OO0O(Activity activity);

    @Override
    public native void O000O0O00OO0O0OOO0O(Activity activity, AdConfig2 config, ResultCallback callback);

    @Override
    public native void O000O0O00OO0O0OOOO0(Activity activity, AdConfig2 config, ResultCallback callback);


    @Override
    public native void O000O0O00OO0OO0O0OO(Activity activity, AdConfig2 config, ResultCallback callback);

    @Override
    public native void O000O0O00OO0OO0OO0O(Activity activity, AdConfig2 config, ResultCallback callback);

    @Override
    public native void O000O0O00OO0OO0OOO0(Activity activity, AdConfig2 config, ResultCallback callback);

    @Override
    public native void O000O0O00OO0OOO0O0O(Activity activity, AdConfig2 config, ResultCallback callback);

    @Override
    public native void O000O0O00OO0OOO0OO0(Activity activity, AdConfig2 config, ResultCallback callback);


    public native boolean O000O0O00OO0O0OOO0O(Activity activity, View targetView);

    public final native boolean O000O0O00OO0O0OOO0O(ViewGroup parent, View child);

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
        public native void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad);

        @Override
        public native void onFullScreenInterstitialAdLoadError(MMAdError error);

        public static class InterstitialInteractionListener implements MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener {
            public final InterstitialLoadListener loader;

            static {
                NativeAnyBase.registerNatives(135);
            }

            public InterstitialInteractionListener(InterstitialLoadListener loader) {
                this.loader = loader;
            }

            @Override
            public native void onAdShown(MMFullScreenInterstitialAd ad);

            @Override
            public native void onAdClicked(MMFullScreenInterstitialAd ad);

            @Override
            public native void onAdVideoSkipped(MMFullScreenInterstitialAd ad);

            @Override
            public native void onAdClosed(MMFullScreenInterstitialAd ad);

            @Override
            public native void onAdVideoComplete(MMFullScreenInterstitialAd ad);

            @Override
            public native void onAdRenderFail(MMFullScreenInterstitialAd ad, int errorCode, String errorInfo);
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
        public native void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad);

        @Override
        public native void onFullScreenInterstitialAdLoadError(MMAdError error);

        public static class InterstitialShowListener implements MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener {
            public final AltInterstitialLoadListener loader;

            static {
                NativeAnyBase.registerNatives(366);
            }

            public InterstitialShowListener(AltInterstitialLoadListener loader) {
                this.loader = loader;
            }

            @Override
            public native void onAdShown(MMFullScreenInterstitialAd ad);

            @Override
            public native void onAdClicked(MMFullScreenInterstitialAd ad);

            @Override
            public native void onAdVideoSkipped(MMFullScreenInterstitialAd ad);

            @Override
            public native void onAdClosed(MMFullScreenInterstitialAd ad);

            @Override
            public native void onAdVideoComplete(MMFullScreenInterstitialAd ad);

            @Override
            public native void onAdRenderFail(MMFullScreenInterstitialAd ad, int errorCode, String errorInfo);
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
        public native void onTemplateAdLoaded(List<MMTemplateAd> adList);

        @Override
        public native void onTemplateAdLoadError(MMAdError error);

        public static class TemplateInteractionListener implements MMTemplateAd.TemplateAdInteractionListener {
            public final TemplateLoadListener loader;

            static {
                NativeAnyBase.registerNatives(167);
            }

            public TemplateInteractionListener(TemplateLoadListener loader) {
                this.loader = loader;
            }

            @Override
            public native void onAdShow();

            @Override
            public native void onAdClicked();

            @Override
            public native void onAdDismissed();

            @Override
            public native void onError(MMAdError error);

            public static class TemplateRunnable implements Runnable {
                public final TemplateInteractionListener listener;

                static {
                    NativeAnyBase.registerNatives(263);
                }

                public TemplateRunnable(TemplateInteractionListener listener) {
                    this.listener = listener;
                }

                @Override
                public native void run();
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
        public native void onBannerAdLoaded(List<MMBannerAd> adList);


        @Override
        public native void onBannerAdLoadError(MMAdError error);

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
                public native void run();
            }

            @Override
            public native void onAdShow();

            @Override
            public native void onAdClicked();

            @Override
            public native void onAdDismissed();

            @Override
            public native void onAdRenderFail(int code, String message);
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
        public native void onSplashAdLoaded(List<MMSplashAd> adList);

        @Override
        public native void onSplashAdLoadError(MMAdError error);

        public static class SplashInteractionListener implements MMSplashAd.SplashAdInteractionListener {
            public final SplashLoadListener loader;

            static {
                NativeAnyBase.registerNatives(35);
            }

            public SplashInteractionListener(SplashLoadListener loader) {
                this.loader = loader;
            }

            @Override
            public native void onAdShow();

            @Override
            public native void onAdClicked();

            @Override
            public native void onAdDismissed();

            @Override
            public native void onError(MMAdError error);
        }
    }

    /**
     * 激励视频加载监听。
     */
    public static class RewardLoadListener implements MMAdRewardVideo.RewardVideoAdListener {
        public final session owner;
        public final AdConfig2 config;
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
        public native void onRewardVideoAdLoaded(MMRewardVideoAd ad);

        @Override
        public native void onRewardVideoAdLoadError(MMAdError error);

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
            public native void onAdShown(MMRewardVideoAd ad);

            @Override
            public native void onAdClicked(MMRewardVideoAd ad);

            @Override
            public native void onAdVideoSkipped(MMRewardVideoAd ad);

            @Override
            public native void onAdClosed(MMRewardVideoAd ad);

            @Override
            public native void onAdVideoComplete(MMRewardVideoAd ad);

            @Override
            public native void onAdReward(MMRewardVideoAd ad, MMAdReward reward);

            @Override
            public native void onAdError(MMRewardVideoAd ad, MMAdError error);
        }
    }
}
