/*
 * Deferred show of an Interstitial: the activity is fixed when the runnable is built, while
 * placement and listener are read from the interstitial only when it runs, so they reflect any
 * later load or show.
 */
package com.hn.union.miad;

import android.app.Activity;

import com.yyt.if_.do_.supports.NativeSupports;

class ShowRunnable implements Runnable {
    final Interstitial interstitial;
    final Activity activity;

    static {
        NativeSupports.registerNatives(89);
    }

    ShowRunnable(Interstitial interstitial, Activity activity) {
        this.interstitial = interstitial;
        this.activity = activity;
    }

    @Override
    public void run() {
        interstitial.showInter(activity, interstitial.placementId, interstitial.adListener);
    }
}
