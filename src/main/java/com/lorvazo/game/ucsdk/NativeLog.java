/*
 * Static helpers that send strings, collections and maps to Log2, mostly under TAG at debug
 * priority, plus a few controls for the logger. Loading the class installs a fresh LoggerImpl in
 * Log2, so listeners added earlier are dropped. Every output path ends in Log2.log with an
 * explicit tag, which leaves any pending thread-local tag untouched.
 */
package com.lorvazo.game.ucsdk;

import com.yyt.if_.do_.anybase.NativeAnyBase;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.TreeMap;

public class NativeLog {
    public static final String TAG;

    static {
        NativeAnyBase.registerNatives(214);
        TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
        Log2.setLogger(new LoggerImpl());
    }

    public static void clear() {
        Log2.clear();
    }

    public void dump(int start, int count, List<String> list) {
        // The end is clamped to the list size: start 2, count 5 over 4 entries logs entries 2 and
        // 3; a start past the size throws IndexOutOfBoundsException.
        for (String entry : list.subList(start, Math.min(start + count, list.size()))) {
            log(TAG, entry);
        }
    }

    public void dump(HashMap<String, Object> map) {
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            log(TAG, entry.getKey() + '=' + entry.getValue());
        }
    }

    public void dump(List list) {
        for (Object entry : list) {
            log(TAG, entry);
        }
    }

    public void dump(TreeMap<String, List> map) {
        for (Map.Entry<String, List> entry : map.entrySet()) {
            log(TAG, entry.getKey() + '=' + entry.getValue());
        }
    }

    public static void flush() {
        flush(TAG);
    }

    public static void flush(String tag) {
        // Emits an empty message at INFO; nothing is buffered, so flushing only writes this marker
        // line.
        flush(tag, "", Log2.INFO);
    }

    public static void flush(String tag, String message, int priority) {
        log(tag, message, priority);
    }

    public boolean isEnabled() {
        // Reads LogSettings.enabled but gates no output in this class.
        return LogSettings.enabled;
    }

    public static void log(String message) {
        log(TAG, message);
    }

    public static void log(String tag, Object value) {
        log(tag, String.valueOf(value));
    }

    public static void log(String tag, Object value, Throwable throwable) {
        log(tag, String.valueOf(value), throwable);
    }

    public static void log(String tag, String message) {
        log(tag, message, Log2.DEBUG);
    }

    public static void log(String tag, String message, int priority) {
        Log2.log(priority, tag, message, null);
    }

    public static void log(String tag, String message, Throwable throwable) {
        // Always error priority, whatever the caller's level.
        Log2.log(Log2.ERROR, tag, message, throwable);
    }

    public static void log(String format, Object... args) {
        log(TAG, String.format(format, args));
    }

    public static void log(Queue<String> queue) {
        for (String entry : queue) {
            log(TAG, entry);
        }
    }

    public static void reset() {
        Log2.setLogger(new LoggerImpl());
    }

    public static void reset(String tag) {
        // Only sets the pending tag for this thread's next formatted Log2 call; logs from this
        // class use their own tag.
        Log2.tag(tag);
    }
}
