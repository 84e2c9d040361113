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
    public native void onAdShow();

    @Override
    public native void onAdDismissed();

    @Override
    public native void onAdClicked();

    @Override
    public native void onAdRenderFail(int code, String message);

}
