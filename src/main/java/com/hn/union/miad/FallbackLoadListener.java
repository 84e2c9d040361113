package com.hn.union.miad;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.template.MMAdTemplate;
import com.xiaomi.ad.mediation.template.MMTemplateAd;
import com.yyt.if_.do_.supports.NativeSupports;

import java.util.List;

class FallbackLoadListener implements MMAdTemplate.TemplateAdListener {
    final Feed feed;

    static {
        NativeSupports.registerNatives(80);
    }

    FallbackLoadListener(Feed feed) {
        this.feed = feed;
    }

    @Override
    public native void onTemplateAdLoadError(MMAdError error);

    @Override
    public native void onTemplateAdLoaded(List<MMTemplateAd> ads);
}
