// Stand-in for the ad platform that loads this plug-in: what it hears of an ad.
package com.hn.union.ad.sdk.platform;

public interface IHNAdListener {
    void onAdLoaded();

    void onAdShow();

    void onAdClick();

    void onAdClose();

    void onAdFailed(String message);
}
