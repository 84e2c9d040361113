/*
 * Starts the mediation ad SDK once per process and retries on failure; the many other native entry
 * points do their work outside Java. init goes to the Java setup routine, which is guarded by two
 * volatile flags: running while an attempt is in flight, and initialized once one succeeds.
 * Success also sets NativeBridge2.initialized. Failures are retried on the main looper until the
 * attempt limit is reached, after which running is cleared.
 */
package com.lorvazo.game.ucsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xiaomi.ad.mediation.MMAdSdk;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.yyt.if_.do_.anybase.NativeAnyBase;

public final class UcSdk {
    public static final String keyOne;
    public static final String keyTwo;
    public static final String keyThree;
    public static final String keyFour;
    public static volatile boolean initialized;
    public static volatile boolean running;
    public static final int retryLimit = 15;
    public static final long retryDelayMs = 200L;

    static {
        NativeAnyBase.registerNatives(161);
        keyOne = StringDecoder.decode(new byte[]{}, new byte[]{});
        keyTwo = StringDecoder.decode(new byte[]{}, new byte[]{});
        keyThree = StringDecoder.decode(new byte[]{}, new byte[]{});
        keyFour = StringDecoder.decode(new byte[]{}, new byte[]{});
        running = false;
    }

    public static void init(Context context, String appId, String appKey) {
        O000O0O00OO0O0OOOO0(context, appId, appKey);
    }

    public static native String O000O0O00OO0O0OOO0O(SdkResult sdkResult);

    public static native String O000O0O00OO0O0OOO0O(Class<?> cls);

    public static native String O000O0O00OO0O0OOO0O(Class<?> cls, String str);

    public static native String O000O0O00OO0O0OOO0O(String str);

    public static native void O000O0O00OO0O0OOO0O(Context context);

    public static native void O000O0O00OO0O0OOO0O(Context context, String str, SdkResult sdkResult, String str2, String str3, boolean bl);

    public static native void O000O0O00OO0O0OOO0O(Context context, String str, String str2, Object obj,
            SessionManager.SessionCallback sessionCallback, SdkResult sdkResult);

    public static native void O000O0O00OO0O0OOO0O(boolean bl);

    public static native boolean O000O0O00OO0O0OOO0O();

    public static native String O000O0O00OO0O0OOOO0();

    public static native String O000O0O00OO0O0OOOO0(Context context);

    public static native String O000O0O00OO0O0OOOO0(Class<?> cls, String str);

    public static void O000O0O00OO0O0OOOO0(Context context, String appId, String appKey) {
        // Returns at once if setup already succeeded or an attempt is still in progress.
        if (initialized || running) {
            return;
        }
        running = true;
        // The application context is used, rather than the passed one, so the SDK and the retry
        // lambda hold no reference to an Activity.
        Context app = context.getApplicationContext();
        MMAdSdk.init(app, appId, new IMediationConfigInitListener() {
            // Lives in the listener, which is passed back on every retry, so the count carries
            // across attempts.
            private int attempts = 1;

            @Override
            public void onSuccess() {
                initialized = NativeBridge2.initialized = true;
                running = false;
            }

            // Tries again after retryDelayMs, retryLimit attempts in all.
            @Override
            public void onFailed(int errorCode) {
                Log2.warn("init failed: %d, attempt %d", errorCode, attempts);
                // Post-increment compares before counting: failures seen at attempts 1 through 14
                // schedule another init, giving 15 init calls in all. The failure at attempt 15
                // falls to the else branch.
                if (attempts++ < retryLimit) {
                    // Each retry waits retryDelayMs, 200 ms, on the main thread's looper and
                    // reuses this same listener.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> MMAdSdk.init(app, appId, this), retryDelayMs);
                } else {
                    // Clearing running without setting initialized lets a later init call begin a
                    // fresh round of attempts.
                    running = false;
                }
            }
        });
    }

    public static native void O000O0O00OO0O0OOOO0(String str);

    public static native Boolean O000O0O00OO0OO0O0OO();

    public static native void O000O0O00OO0OO0O0OO(Context context, String str, String str2);

    public static native void O000O0O00OO0OO0O0OO(String str);

    public static native String O000O0O00OO0OO0OO0O(String str);
}
