/*
 * Platform entry point for the SDK. The constructor sets the SDK name, version and an empty
 * permission list. Every lifecycle hook is empty except activity creation, which calls setDySer.
 * On the first activity created in the process, setDySer starts a LifecycleMonitor on the
 * application that logs through Entry$LifecycleCallback. The static initialized flag is shared by
 * all instances, so this setup runs once per process however many Entry objects exist.
 */
package com.hn.union.bscp;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;

import com.hn.union.ad.sdk.platform.BaseEntry;
import com.xc.zxc.ovop.LifecycleMonitor;
import com.xc.zxc.ovop.Settings;
import com.xc.zxc.ovop.StringCipher;
import com.yyt.shell.loader.base.jni.bridge.NativeBase;

import java.util.concurrent.ScheduledExecutorService;

public class Entry extends BaseEntry {

    public static final String sdkTag;
    /**
     * Process-wide guard for setDySer; this class sets it to true once and never resets it.
     */
    public static boolean initialized;
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public ScheduledExecutorService scheduler;
    public Application application;

    static {
        // binds this class's native methods
        NativeBase.registerNatives(8);
        sdkTag = StringCipher.decode(new byte[]{},
                new byte[]{});
        initialized = false;
    }

    public Entry() {
        sdkNm = StringCipher.decode(new byte[]{},
                new byte[]{});
        sdkVer = StringCipher.decode(new byte[]{},
                new byte[]{});
        // Settings.emptyArray gives this SDK no permissions to request.
        sdkPermission = Settings.emptyArray;
    }

    @Override
    public void onApplicationCreate() {
    }

    @Override
    public void onApplicationTerminate(Context context) {
    }

    @Override
    public void onApplicationConfigurationChanged(Context context, Configuration newConfig) {
    }

    @Override
    public void onApplicationLowMemory(Context context) {
    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {
    }

    @Override
    public void onActivityCreate(Activity activity) {
        // Every activity creation reaches this call, but only the first one in the process does
        // any work.
        setDySer(activity);
    }

    @Override
    public void onRestart(Activity activity) {
    }

    @Override
    public void onStart(Activity activity) {
    }

    @Override
    public void onResume(Activity activity) {
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onStop(Activity activity) {
    }

    @Override
    public void onPause(Activity activity) {
    }

    @Override
    public void onConfigurationChanged(Activity activity, Configuration newconfig) {
    }

    @Override
    public void onDestroy(Activity activity) {
    }

    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
    }

    public void setDySer(final Activity activity) {
        if (initialized) {
            return;
        }
        // The flag is set before the monitor is built, so later calls return early even if
        // building the monitor throws.
        initialized = true;
        application = activity.getApplication();
        new LifecycleMonitor(application, new Entry$LifecycleCallback(this));
    }
}
