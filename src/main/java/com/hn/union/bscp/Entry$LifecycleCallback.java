/*
 * Logs app lifecycle events that LifecycleMonitor reports, under Entry.sdkTag: which activity is
 * current, and when the app moves to the foreground or the background. Entry.setDySer creates one
 * instance and registers it only on the first call in the process.
 */
package com.hn.union.bscp;

import android.app.Activity;
import android.util.Log;

import com.xc.zxc.ovop.LifecycleMonitor;
import com.yyt.shell.loader.base.jni.bridge.NativeBase;

public class Entry$LifecycleCallback implements LifecycleMonitor.Listener {

    public final Entry entry;

    static {
        // binds this class's native methods
        NativeBase.registerNatives(10);
    }

    public Entry$LifecycleCallback(final Entry entry) {
        this.entry = entry;
    }

    @Override
    public void onCurrentActivity(Activity activity) {
        Log.i(Entry.sdkTag, "current activity " + activity.getLocalClassName());
    }

    @Override
    public void onForeground() {
        Log.i(Entry.sdkTag, "app in front");
    }

    @Override
    public void onBackground() {
        Log.i(Entry.sdkTag, "app in back");
    }

}
