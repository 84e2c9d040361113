/*
 * Runs one refresh tick for a feed: it first reschedules itself one interval ahead, then starts a
 * new template load through FallbackLoadListener unless the last one is still running.
 */
package com.hn.union.miad;

import android.os.Handler;

import com.yyt.if_.do_.supports.NativeSupports;

class RefreshTask implements Runnable {
    final Feed feed;

    static {
        NativeSupports.registerNatives(17);
    }

    RefreshTask(Feed feed) {
        this.feed = feed;
    }

    @Override
    public void run() {
        Handler handler = Feed.getRefreshHandler(feed);
        // Removing first keeps a manual run from refreshIconTemplateAd from leaving two copies
        // queued.
        handler.removeCallbacks(this);
        handler.postDelayed(this, Feed.getRefreshIntervalMs(feed));
        if (!Feed.isRefreshing(feed)) {
            Feed.setRefreshing(feed, true);
            Feed.getAdTemplate(feed).load(new FallbackLoadListener(feed));
        }
    }
}
