// Stand-in for the ad platform that loads this plug-in: what it hears of the exit ad.
package com.hn.union.ad.sdk.platform;

public interface IHNExitAdListener {
    void onExit();
}
