package com.hn.union.miad;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.template.MMTemplateAd;
import com.yyt.if_.do_.supports.NativeSupports;

class ClickListener implements MMTemplateAd.TemplateAdInteractionListener {
    final FallbackLoadListener loadListener;

    static {
        NativeSupports.registerNatives(87);
    }

    ClickListener(FallbackLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public native void onAdClicked();

    @Override
    public native void onAdDismissed();

    @Override
    public native void onAdShow();

    @Override
    public native void onError(MMAdError error);
}
