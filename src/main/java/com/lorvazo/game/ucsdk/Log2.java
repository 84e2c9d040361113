package com.lorvazo.game.ucsdk;

import com.yyt.if_.do_.anybase.NativeAnyBase;

public final class Log2 {
    public static final int ASSERT = 7;
    public static final int DEBUG = 3;
    public static final int ERROR = 6;
    public static final int INFO = 4;
    public static Logger logger;
    public static final int VERBOSE = 2;
    public static final int WARN = 5;

    static {
        NativeAnyBase.registerNatives(155);
        logger = new LoggerImpl();
    }

    public static native void addListener(LogListener listener);

    public static native void assertion(String format, Object... args);

    public static native void clear();

    public static native void debug(String format, Object... args);

    public static native void error(String format, Object... args);

    public static native void info(String message);

    public static native void info(String format, Object... args);

    public static native void log(int priority, String tag, String message, Throwable throwable);

    public static native void log(Object object);

    public static native void log(String message);

    public static native void log(String format, Object... args);

    public static native void log(Throwable throwable, String format, Object... args);

    public static native Logger tag(String tag);

    public static native void warn(String format, Object... args);

    public static native void setLogger(Logger newLogger);
}
