// Stand-in for the ad platform that loads this plug-in: the answer to its key-control query.
package com.hn.union.hnu.spg.intface;

import org.json.JSONObject;

public interface IHNKeyControlResultListener {
    void onSuccess(JSONObject config);

    void onFailure(String msg);
}
