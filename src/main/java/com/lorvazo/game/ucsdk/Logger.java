/*
 * Declares the logging operations: plain and format-with-arguments messages at several levels, and
 * a raw log by priority and tag. It also covers adding listeners, clearing, and tag, which returns
 * a Logger for the given tag.
 */
package com.lorvazo.game.ucsdk;

/** What Log2 hands each call to. */
public interface Logger {
    void addListener(LogListener listener);

    void assertion(String format, Object... args);

    void clear();

    void debug(String message);

    void debug(String format, Object... args);

    void error(String format, Object... args);

    void info(String message);

    void info(String format, Object... args);

    void log(Object object);

    void log(int priority, String tag, String message, Throwable throwable);

    void log(String format, Object... args);

    void log(Throwable throwable, String format, Object... args);

    Logger tag(String tag);

    void warn(String format, Object... args);
}
