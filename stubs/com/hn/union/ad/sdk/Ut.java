// Stand-in for the ad platform that loads this plug-in: keeps the sub-SDKs that register themselves.
package com.hn.union.ad.sdk;

import com.hn.union.ad.sdk.platform.IHNSub;

import java.util.ArrayList;
import java.util.List;

public final class Ut {
    public static final List<IHNSub> subs = new ArrayList<>();

    public static void addSub(IHNSub sub) {
        subs.add(sub);
    }
}
