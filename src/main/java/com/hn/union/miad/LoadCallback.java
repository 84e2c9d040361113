/*
 * Continues a feed load once Entry has set up the SDK. On success it creates a template loader for
 * the scene, stores it in the feed for later refreshes and starts the first load with a
 * LoadListener; on failure it passes the reason to the host. It also carries the scene, activity,
 * auto-refresh choice and listener that LoadListener reads.
 */
package com.hn.union.miad;

import android.app.Activity;

import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.xiaomi.ad.mediation.template.MMAdTemplate;
import com.yyt.if_.do_.supports.NativeSupports;

class LoadCallback implements Entry.AdInitCallback {
    final Feed feed;
    final String sceneId;
    final Activity activity;
    final boolean needAutoRefresh;
    final IHNAdListener listener;

    static {
        NativeSupports.registerNatives(34);
    }

    LoadCallback(Feed feed, String sceneId, Activity activity, boolean needAutoRefresh, IHNAdListener listener) {
        this.feed = feed;
        this.sceneId = sceneId;
        this.activity = activity;
        this.needAutoRefresh = needAutoRefresh;
        this.listener = listener;
    }

    @Override
    public void onError(String reason) {
        listener.onAdFailed(reason);
    }

    @Override
    public void onSuccess() {
        Feed.setAdTemplate(feed, new MMAdTemplate(activity, sceneId)).load(new LoadListener(this));
    }
}
