package com.lorvazo.game.ucsdk;

import android.app.Activity;

/** What one ad call needs: the mediation tag id; the call binds its activity and callback for the listeners. */
public class AdConfig2 {
    public final String tagId;
    public Activity activity;
    public ResultCallback callback;

    public AdConfig2(String tagId) {
        this.tagId = tagId;
    }

    AdConfig2 bind(Activity activity, ResultCallback callback) {
        this.activity = activity;
        this.callback = callback;
        return this;
    }
}
