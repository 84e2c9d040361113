package com.nordanor.xc.asd.cvj.api;

/** What a controller's caller hears of the ad it loaded: loaded, failed, and a reward ad's reward. */
public interface AdLoadCallback<T> {
    void onAdLoaded(T ad);

    void onAdFailed(int code, String message);

    void onAdReward();
}
