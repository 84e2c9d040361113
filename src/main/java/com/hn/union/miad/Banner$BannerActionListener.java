/*
 * Forwards the events of a shown banner from the mediation SDK to the caller's IHNAdListener.
 * Show, click and render failure map one to one, and only the failure message is passed on.
 * Banner.showBanner attaches a new instance on each show.
 */
package com.hn.union.miad;

import android.app.Activity;

import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;
import com.yyt.if_.do_.supports.NativeSupports;

class Banner$BannerActionListener implements MMBannerAd.AdBannerActionListener {

    final Activity activity;
    final Banner banner;
    final IHNAdListener listener;

    static {
        // binds this class's native methods
        NativeSupports.registerNatives(20);
    }

    Banner$BannerActionListener(final Banner banner, final Activity activity, final IHNAdListener listener) {
        this.banner = banner;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onAdShow() {
        listener.onAdShow();
    }

    @Override
    public void onAdDismissed() {
        // A dismissed banner blocks timed reloads until setVisibility(true) sets canRefresh again.
        Banner.setCanRefresh(banner, false);
        listener.onAdClose();
    }

    @Override
    public void onAdClicked() {
        listener.onAdClick();
    }

    @Override
    public void onAdRenderFail(int code, String message) {
        listener.onAdFailed(message);
    }

}
