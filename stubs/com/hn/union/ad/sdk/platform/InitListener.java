// Stand-in for the ad platform that loads this plug-in: what it hears of a sub-SDK's init.
package com.hn.union.ad.sdk.platform;

public interface InitListener {
    void onSuccess();

    void onFailed(String message);
}
