/*
 * Routes SDK events for either a feed or a fullscreen interstitial to the host's listener. Each
 * constructor fills the owner fields for one kind and leaves the others null. Clicks, shows and
 * errors go straight to the listener, while dismissal and close go through the owner so it can
 * clean up.
 */
package com.hn.union.miad;

import android.app.Activity;

import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.xiaomi.ad.mediation.template.MMTemplateAd;
import com.yyt.if_.do_.supports.NativeSupports;

class InteractionListener implements MMTemplateAd.TemplateAdInteractionListener,
        MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener {
    final Feed feed;
    final Interstitial interstitial;
    final String scenario;
    final IHNAdListener listener;
    final Activity activity;

    static {
        NativeSupports.registerNatives(61);
    }

    InteractionListener(Feed feed, IHNAdListener listener, Activity activity) {
        this.feed = feed;
        this.listener = listener;
        this.activity = activity;
        this.interstitial = null;
        this.scenario = null;
    }

    InteractionListener(Interstitial interstitial, Activity activity, String scenario, IHNAdListener listener) {
        this.interstitial = interstitial;
        this.activity = activity;
        this.scenario = scenario;
        this.listener = listener;
        this.feed = null;
    }

    @Override
    public void onAdClicked() {
        listener.onAdClick();
    }

    @Override
    public void onAdDismissed() {
        // Dismissal of the template ad closes the feed, which releases it and then reports
        // onAdClose.
        Feed.closeFeed(feed);
    }

    @Override
    public void onAdShow() {
        listener.onAdShow();
    }

    @Override
    public void onError(MMAdError error) {
        listener.onAdFailed(error.toString());
    }

    @Override
    public void onAdShown(MMFullScreenInterstitialAd ad) {
        listener.onAdShow();
    }

    /**
     * Interstitial.closed runs before the SDK's failure message reaches the host.
     */
    @Override
    public void onAdRenderFail(MMFullScreenInterstitialAd ad, int code, String message) {
        Interstitial.closed(interstitial);
        listener.onAdFailed(message);
    }

    /**
     * Video completion and skipping are not reported to the host.
     */
    @Override
    public void onAdVideoComplete(MMFullScreenInterstitialAd ad) {
    }

    @Override
    public void onAdVideoSkipped(MMFullScreenInterstitialAd ad) {
    }

    @Override
    public void onAdClosed(MMFullScreenInterstitialAd ad) {
        // Closing is handed to Interstitial.adClosed together with the listener instead of calling
        // onAdClose here.
        Interstitial.adClosed(interstitial, listener);
    }

    @Override
    public void onAdClicked(MMFullScreenInterstitialAd ad) {
        listener.onAdClick();
    }
}
