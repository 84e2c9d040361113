/*
 * Runnable that scheduleRefresh posts for periodic reloads. reloadBanner reposts it before its
 * guard, so the cycle goes on even when a reload is skipped.
 */
package com.hn.union.miad;

import com.yyt.if_.do_.supports.NativeSupports;

class Banner$BannerRefreshTask implements Runnable {

    final Banner banner;

    static {
        // binds this class's native methods
        NativeSupports.registerNatives(84);
    }

    Banner$BannerRefreshTask(final Banner banner) {
        this.banner = banner;
    }

    @Override
    public void run() {
        Banner.reloadBanner(banner);
    }

}
