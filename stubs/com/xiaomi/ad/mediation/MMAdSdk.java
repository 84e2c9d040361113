// Stand-in for the ad mediation service: init fails for an empty app id, else succeeds; answers on the main looper.
package com.xiaomi.ad.mediation;

import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;

public final class MMAdSdk {
    public static final int ERROR_NO_APP_ID = -100;
    public static String appId;
    public static boolean personalized = true;

    public static void init(Context context, String appId, IMediationConfigInitListener listener) {
        StandInAd.MAIN.post(() -> {
            if (TextUtils.isEmpty(appId)) {
                listener.onFailed(ERROR_NO_APP_ID);
            } else {
                MMAdSdk.appId = appId;
                listener.onSuccess();
            }
        });
    }

    public static void setPersonalizedAdEnabled(boolean enabled) {
        personalized = enabled;
    }
}
