/*
 * Runnable posted on the feed's main-looper handler once a second; each run advances the feed's
 * close countdown by one step.
 */
package com.hn.union.miad;

import com.yyt.if_.do_.supports.NativeSupports;

class CountdownTask implements Runnable {
    final Feed feed;

    static {
        NativeSupports.registerNatives(101);
    }

    CountdownTask(Feed feed) {
        this.feed = feed;
    }

    @Override
    public void run() {
        Feed.tickCountdown(feed);
    }
}
