/*
 * Static facade that forwards every logging call to whichever Logger is held in the logger field,
 * starting with a LoggerImpl. Replacing that field through setLogger redirects all later calls;
 * listeners live on the logger instance, so those added before a replacement stop receiving
 * output.
 */
package com.lorvazo.game.ucsdk;

import com.yyt.if_.do_.anybase.NativeAnyBase;

public final class Log2 {
    /**
     * Priority levels use the same numbers as android.util.Log, from VERBOSE 2 up to ASSERT 7.
     */
    public static final int ASSERT = 7;
    public static final int DEBUG = 3;
    public static final int ERROR = 6;
    public static final int INFO = 4;
    /**
     * Mutable and not volatile; setLogger swaps it, and NativeLog's initializer and reset both
     * install a fresh LoggerImpl here.
     */
    public static Logger logger;
    public static final int VERBOSE = 2;
    public static final int WARN = 5;

    static {
        NativeAnyBase.registerNatives(155);
        logger = new LoggerImpl();
    }

    public static void addListener(LogListener listener) {
        logger.addListener(listener);
    }

    public static void assertion(String format, Object... args) {
        logger.assertion(format, args);
    }

    public static void clear() {
        logger.clear();
    }

    public static void debug(String format, Object... args) {
        logger.debug(format, args);
    }

    public static void error(String format, Object... args) {
        logger.error(format, args);
    }

    public static void info(String message) {
        logger.info(message);
    }

    public static void info(String format, Object... args) {
        logger.info(format, args);
    }

    public static void log(int priority, String tag, String message, Throwable throwable) {
        logger.log(priority, tag, message, throwable);
    }

    public static void log(Object object) {
        logger.log(object);
    }

    public static void log(String message) {
        logger.log(message);
    }

    public static void log(String format, Object... args) {
        logger.log(format, args);
    }

    public static void log(Throwable throwable, String format, Object... args) {
        logger.log(throwable, format, args);
    }

    /**
     * Sets a one-shot tag that the next formatted call on the same thread consumes.
     */
    public static Logger tag(String tag) {
        return logger.tag(tag);
    }

    public static void warn(String format, Object... args) {
        logger.warn(format, args);
    }

    public static void setLogger(Logger newLogger) {
        logger = newLogger;
    }
}
