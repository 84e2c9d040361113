/*
 * Receives the result of a refresh load started by RefreshTask and shows the new template ad in
 * the feed's existing layout in place of the old one. Both outcomes clear the feed's refreshing
 * flag, so the next refresh tick may load again.
 */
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
        // A failed refresh is not reported to the host, and the ad already on screen stays.
        Feed.setRefreshing(feed, false);
    }

    @Override
    public void onTemplateAdLoaded(List<MMTemplateAd> ads) {
        Feed.setRefreshing(feed, false);
        // If the feed was released while the load was in flight, the new ad is neither stored nor
        // shown.
        if (Feed.getAdLayout(feed) == null) {
            return;
        }
        MMTemplateAd old = Feed.getTemplateAd(feed);
        if (old != null) {
            old.destroy();
        }
        // Stores the first ad of the list as the feed's current ad and shows it in the inner
        // template layout, with a ClickListener routing its events.
        Feed.setTemplateAd(feed, ads.get(0)).showAd(Feed.getTemplateLayout(feed), new ClickListener(this));
    }
}
