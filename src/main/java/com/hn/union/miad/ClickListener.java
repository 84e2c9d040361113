/*
 * Forwards interaction events from a template ad loaded by a refresh to the host listener of the
 * feed that ran the refresh. It reaches that feed through the FallbackLoadListener that created
 * it, and a dismissal closes and releases the feed.
 */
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
    public void onAdClicked() {
        loadListener.feed.adListener.onAdClick();
    }

    @Override
    public void onAdDismissed() {
        Feed.closeFeed(loadListener.feed);
    }

    @Override
    public void onAdShow() {
        loadListener.feed.adListener.onAdShow();
    }

    @Override
    public void onError(MMAdError error) {
        // The SDK error reaches the host as its string form, not as a code.
        loadListener.feed.adListener.onAdFailed(error.toString());
    }
}
