// Stand-in for the ad platform that loads this plug-in: a custom call's outcome.
package com.hn.union.ad.sdk.platform;

public interface IHNCustomListener {
    void onSuccess(String result);

    void onFail(String result);
}
