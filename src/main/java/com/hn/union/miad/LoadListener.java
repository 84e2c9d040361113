/*
 * Handles the result of a feed's first template load. On success it drops any earlier ad and
 * layout, keeps the first ad of the list as the current one, sets up the refresh handler and task
 * when auto-refresh was asked for, and reports onAdLoaded; on failure it reports the SDK error
 * text. The ad is displayed later, by show().
 */
package com.hn.union.miad;

import android.os.Handler;
import android.os.Looper;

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
    public void onTemplateAdLoadError(MMAdError error) {
        callback.listener.onAdFailed(error.toString());
    }

    @Override
    public void onTemplateAdLoaded(List<MMTemplateAd> ads) {
        Feed.releaseFeed(callback.feed); // a template ad loaded before goes, shown or not
        Feed.setTemplateAd(callback.feed, ads.get(0));
        if (callback.needAutoRefresh) {
            // The refresh handler is created only here, so without autoRefresh it stays null and
            // scheduleTimers and refreshIconTemplateAd skip refreshing.
            Feed.setRefreshHandler(callback.feed, new Handler(Looper.getMainLooper()));
            Feed.setRefreshRunnable(callback.feed, new RefreshTask(callback.feed));
        }
        callback.listener.onAdLoaded();
    }
}
