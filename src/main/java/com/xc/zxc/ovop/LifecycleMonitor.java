package com.xc.zxc.ovop;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Watches an application's activities: reports the current one, and the app coming to the front or going to the back. */
public class LifecycleMonitor implements Application.ActivityLifecycleCallbacks {
    private final Listener listener;
    private int started;

    public interface Listener {
        /** An activity became the current one. */
        void O000O0O00OO0O0OOO0O(Activity activity);

        /** The app came to the front. */
        void O000O0O00OO0O0OOO0O();

        /** The app went to the back. */
        void O000O0O00OO0O0OOOO0();
    }

    public LifecycleMonitor(Application application, Listener listener) {
        this.listener = listener;
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            listener.O000O0O00OO0O0OOO0O();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        listener.O000O0O00OO0O0OOO0O(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--started == 0) {
            listener.O000O0O00OO0O0OOOO0();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
