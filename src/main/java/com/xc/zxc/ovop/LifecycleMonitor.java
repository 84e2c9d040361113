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
        void onCurrentActivity(Activity activity);

        /** The app came to the front. */
        void onForeground();

        /** The app went to the back. */
        void onBackground();
    }

    public LifecycleMonitor(Application application, Listener listener) {
        this.listener = listener;
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            listener.onForeground();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        listener.onCurrentActivity(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--started == 0) {
            listener.onBackground();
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
