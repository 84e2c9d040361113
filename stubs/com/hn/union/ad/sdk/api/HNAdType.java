// Stand-in for the ad platform that loads this plug-in: its ad types.
package com.hn.union.ad.sdk.api;

public enum HNAdType {
    BANNER, FEED, INTERSTITIAL, FULLVIDEO, REWARDVIDEO;

    public String getAdType() {
        return name().toLowerCase();
    }
}
