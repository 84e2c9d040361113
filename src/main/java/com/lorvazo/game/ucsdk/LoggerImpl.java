/*
 * Logger that fans each record out to registered LogListeners, sending it only to those whose
 * isLoggable accepts its priority and tag. Formatted calls pick up a per-thread tag set by
 * tag(String) and clear it, then format arguments, append any stack trace and deliver. Adding,
 * clearing and delivery share this object's lock.
 */
package com.lorvazo.game.ucsdk;

import com.yyt.if_.do_.anybase.NativeAnyBase;

import java.util.ArrayList;
import java.util.List;

public class LoggerImpl implements Logger {
    public static final int DEFAULT_DEPTH = 2;
    public final List<LogListener> listeners = new ArrayList();
    /**
     * Holds at most one pending tag per thread; it stays until the next formatted log call on that
     * thread reads and removes it.
     */
    public final ThreadLocal<String> tags = new ThreadLocal<>();

    static {
        NativeAnyBase.registerNatives(195);
    }

    @Override
    public synchronized void addListener(LogListener listener) {
        listeners.add(listener);
    }

    @Override
    public void assertion(String format, Object... args) {
        log(Log2.ASSERT, null, format, args);
    }

    @Override
    public synchronized void clear() {
        listeners.clear();
    }

    @Override
    public void debug(String message) {
        log(Log2.DEBUG, null, message);
    }

    @Override
    public void debug(String format, Object... args) {
        log(Log2.DEBUG, null, format, args);
    }

    @Override
    public void error(String format, Object... args) {
        log(Log2.ERROR, null, format, args);
    }

    @Override
    public void info(String message) {
        log(Log2.INFO, null, message);
    }

    @Override
    public void info(String format, Object... args) {
        log(Log2.INFO, null, format, args);
    }

    @Override
    public void log(Object object) {
        log(Log2.DEBUG, null, String.valueOf(object));
    }

    @Override
    public synchronized void log(int priority, String tag, String message, Throwable throwable) {
        if (throwable != null) {
            // A message "x" becomes "x", a newline, then the trace; a null message becomes the
            // trace alone.
            message = (message == null ? "" : message + '\n') + android.util.Log.getStackTraceString(throwable);
        }
        // Listeners must not call addListener or clear from inside write, since this list is being
        // iterated.
        for (LogListener listener : listeners) {
            if (listener.isLoggable(priority, tag)) {
                listener.write(priority, tag, message);
            }
        }
    }

    @Override
    public void log(String format, Object... args) {
        log(Log2.DEBUG, null, format, args);
    }

    @Override
    public void log(Throwable throwable, String format, Object... args) {
        log(Log2.ERROR, throwable, format, args);
    }

    @Override
    public Logger tag(String tag) {
        tags.set(tag);
        return this;
    }

    @Override
    public void warn(String format, Object... args) {
        log(Log2.WARN, null, format, args);
    }

    public final String format(String format, Object... args) {
        // With no arguments the text is returned untouched, so format("100%") stays "100%";
        // otherwise format("n=%d", 5) gives "n=5".
        return args == null || args.length == 0 ? format : String.format(format, args);
    }

    public final synchronized void log(int priority, Throwable throwable, String format, Object... args) {
        log(priority, tag(), format(format, args), throwable);
    }

    public final String tag() {
        String tag = tags.get();
        tags.remove();
        return tag;
    }
}
