package com.hn.union.miad;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.template.MMAdTemplate;
import com.xiaomi.ad.mediation.template.MMTemplateAd;
import com.yyt.if_.do_.supports.NativeSupports;

import java.util.List;

class LoadListener implements MMAdTemplate.TemplateAdListener {
    final LoadCallback callback;

    static {
        NativeSupports.registerNatives(97);
    }

    LoadListener(LoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public native void onTemplateAdLoadError(MMAdError error);

    @Override
    public native void onTemplateAdLoaded(List<MMTemplateAd> ads);
}
