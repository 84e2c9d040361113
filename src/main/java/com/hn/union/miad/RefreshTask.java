package com.hn.union.miad;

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
    public native void run();
}
