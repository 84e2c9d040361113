// Stand-in for the ad platform that loads this plug-in: what it calls on a registered sub-SDK.
package com.hn.union.ad.sdk.platform;

import android.content.Context;

import org.json.JSONObject;

public interface IHNSub {
    void attachBaseContext(Context ctx, JSONObject config, InitListener listener);

    void onNotification(int what, int arg, JSONObject data);

    void setPersonalRecommend(boolean enabled);

    void showExitAd(IHNExitAdListener listener);
}
