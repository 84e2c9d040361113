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
    public void onTemplateAdLoadError(MMAdError error) {
        Feed.access$8600(feed, false);
    }

    @Override
    public void onTemplateAdLoaded(List<MMTemplateAd> ads) {
        Feed.access$8600(feed, false);
        if (Feed.access$6600(feed) == null) {
            return;
        }
        MMTemplateAd old = Feed.access$9600(feed);
        if (old != null) {
            old.destroy();
        }
        Feed.access$8900(feed, Feed.access$8800(feed, ads.get(0))).showAd(Feed.access$7700(feed), new ClickListener(this));
    }
}
