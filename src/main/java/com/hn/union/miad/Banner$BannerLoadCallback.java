/*
 * Continues a banner load once Entry.adInit reports its result. On success it creates an
 * MMAdBanner for the placement and stores it in the Banner, so later reloads can reuse it. It then
 * starts a load whose result goes to Banner$BannerLoadCallback$BannerLoadListener. On error it
 * clears the loading flag and reports the message. The load listener also calls onError, so load
 * failures reach the caller by the same path.
 */
package com.hn.union.miad;

import android.app.Activity;

import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.yyt.if_.do_.supports.NativeSupports;

class Banner$BannerLoadCallback implements Entry.AdInitCallback {

    final Activity activity;
    final Banner banner;
    final IHNAdListener listener;
    final String placementId;
    final boolean template;

    static {
        // binds this class's native methods
        NativeSupports.registerNatives(11);
    }

    Banner$BannerLoadCallback(final Banner banner, final String placementId, final Activity activity, final boolean template, final IHNAdListener listener) {
        this.banner = banner;
        this.placementId = placementId;
        this.activity = activity;
        this.template = template;
        this.listener = listener;
    }

    @Override
    public void onSuccess() {
        Banner.setAdBanner(banner, new MMAdBanner(activity, placementId)).load(new Banner$BannerLoadCallback$BannerLoadListener(this));
    }

    @Override
    public void onError(final String errorMsg) {
        Banner.setLoading(banner, false);
        listener.onAdFailed(errorMsg);
    }
}
