package com.lorvazo.game.ucsdk;

import android.app.Activity;

/** The game's ad calls: each loads (or removes) one ad type on the activity and reports to the callback. */
public interface ActivityAdLoader {
    void O000O0O00OO0O0OOO0O(Activity activity, AdConfig2 config, ResultCallback callback);

    void O000O0O00OO0O0OOOO0(Activity activity, AdConfig2 config, ResultCallback callback);

    void O000O0O00OO0OO0O0OO(Activity activity, AdConfig2 config, ResultCallback callback);

    void O000O0O00OO0OO0OO0O(Activity activity, AdConfig2 config, ResultCallback callback);

    void O000O0O00OO0OO0OOO0(Activity activity, AdConfig2 config, ResultCallback callback);

    void O000O0O00OO0OOO0O0O(Activity activity, AdConfig2 config, ResultCallback callback);

    void O000O0O00OO0OOO0OO0(Activity activity, AdConfig2 config, ResultCallback callback);
}
