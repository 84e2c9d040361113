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
        Handler handler = Feed.access$8300(feed);
        handler.removeCallbacks(this);
        handler.postDelayed(this, Feed.access$9700(feed));
        if (!Feed.access$5800(feed)) {
            Feed.access$8600(feed, true);
            Feed.access$9500(feed).load(new FallbackLoadListener(feed));
        }
    }
}
