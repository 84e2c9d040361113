// Stand-in for the ad platform that loads this plug-in: the ad it drives.
package com.hn.union.ad.sdk.platform;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ViewGroup;

import org.json.JSONObject;

public interface IHNAd {
    void load(Activity activity, ViewGroup container, String placementId, JSONObject extra, IHNAdListener listener);

    void show(Activity activity, ViewGroup container, String placementId, JSONObject extra, IHNAdListener listener);

    boolean isReady();

    void setVisibility(boolean visible);

    void entryAdScenario(String scenario);

    void onConfigurationChanged(Activity activity, Configuration newConfig);

    void onDestroy(Activity activity);

    void onNewIntent(Activity activity, Intent intent);

    void onPause(Activity activity);

    void onRestart(Activity activity);

    void onResume(Activity activity);

    void onSaveInstanceState(Activity activity, Bundle outState);

    void onStart(Activity activity);

    void onStop(Activity activity);
}
