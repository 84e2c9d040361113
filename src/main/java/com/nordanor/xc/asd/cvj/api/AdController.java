package com.nordanor.xc.asd.cvj.api;

import android.app.Activity;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

/** An ad controller: load by ad id into its cache, show, remove, and report errors. */
public interface AdController<T> {
    /** Sets the container that banner and template ads are shown in. */
    void O000O0O00OO0O0OOO0O(ViewGroup container);

    /** Loads the ad of this id and tells the callback. */
    void O000O0O00OO0O0OOO0O(AdLoadCallback<T> callback, String adId);

    /** Sets the activity that full-screen ads are shown over. */
    void O000O0O00OO0O0OOO0O(WeakReference<Activity> activity);

    /** Sets whether a shown ad's slot is loaded again. */
    void O000O0O00OO0O0OOO0O(boolean auto);

    /** Shows the loaded ad of this id. */
    void O000O0O00OO0O0OOO0O(String adId);

    /** Removes the ad of this id. */
    void O000O0O00OO0O0OOOO0(String adId);

    /** Reports an error of this id. */
    void O000O0O00OO0O0OOO0O(String adId, int code, String message);
}
