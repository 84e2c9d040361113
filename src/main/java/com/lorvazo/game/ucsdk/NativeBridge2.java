/*
 * Keeps process-wide state for native code: an initialized flag, a lock slot, a Handler and a
 * single Binder created at class load. Public wrappers delegate to helpers: reset clears the flag,
 * waitMillis sleeps the calling thread, and formatArgs renders an argument array. UcSdk sets
 * initialized to true once ad SDK setup succeeds, so isInitialized reports that outcome until
 * reset is called.
 */
package com.lorvazo.game.ucsdk;

import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;

import com.yyt.if_.do_.anybase.NativeAnyBase;

import java.util.Arrays;

public final class NativeBridge2 {
    public static final String tokenOne;
    public static final String tokenTwo;
    public static final String tokenThree;
    public static final String tokenFour;
    public static final String tokenFive;
    public static final String tokenSix;
    /**
     * Volatile so that a write from one thread, such as UcSdk's success callback, is seen by
     * readers on other threads without locking.
     */
    public static volatile boolean initialized;
    public static volatile Object lock;
    public static Handler handler;
    public static final IBinder binder;
    public static volatile boolean flagB;
    public static final long delayMs = 500L;

    static {
        NativeAnyBase.registerNatives(81);
        tokenOne = StringDecoder.decode(new byte[]{}, new byte[]{});
        tokenTwo = StringDecoder.decode(new byte[]{}, new byte[]{});
        tokenThree = StringDecoder.decode(new byte[]{}, new byte[]{});
        tokenFour = StringDecoder.decode(new byte[]{}, new byte[]{});
        tokenFive = StringDecoder.decode(new byte[]{}, new byte[]{});
        tokenSix = StringDecoder.decode(new byte[]{}, new byte[]{});
        initialized = false;
        lock = null;
        // Created once per class load; getBinder returns this same instance on every call.
        binder = new Binder();
        flagB = false;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void reset() {
        O000O0O00OO0OOOO0O0();
    }

    public static void waitMillis(long param) {
        O000O0O00OO0O0OOOO0(param);
    }

    public static String formatArgs(Object[] os) {
        return O000O0O00OO0O0OOOO0(os);
    }

    public static native Object O000O0O00OO0O0OOO0O(Class<?> c);

    public static String O000O0O00OO0O0OOOO0(Object[] args) {
        // Arrays.toString yields "null" for a null array and "[]" for an empty one.
        return Arrays.toString(args);
    }

    public static void O000O0O00OO0O0OOOO0(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Restores the interrupt status that sleep cleared, so callers up the stack still see
            // the interruption; the wait simply ends early.
            Thread.currentThread().interrupt();
        }
    }

    public static IBinder getBinder() {
        return binder;
    }

    public static synchronized native void O000O0O00OO0OO0OO0O();

    public static synchronized native boolean O000O0O00OO0OO0OOO0();

    public static native void O000O0O00OO0OOO0O0O();

    public static native boolean O000O0O00OO0OOO0OO0();

    public static void O000O0O00OO0OOOO0O0() {
        initialized = false;
    }
}
