package com.lorvazo.game.ucsdk;

import com.yyt.if_.do_.anybase.NativeAnyBase;

import java.util.HashMap;
import java.util.List;
import java.util.Queue;
import java.util.TreeMap;

public class NativeLog {
    public static final String TAG;

    static {
        NativeAnyBase.registerNatives(214);
        TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
        Log2.setLogger(new LoggerImpl());
    }

    public static native void clear();

    public native void dump(int start, int count, List<String> list);

    public native void dump(HashMap<String, Object> map);

    public native void dump(List list);

    public native void dump(TreeMap<String, List> map);

    public static native void flush();

    public static native void flush(String tag);

    public static native void flush(String tag, String message, int priority);

    public native boolean isEnabled();

    public static native void log(String message);

    public static native void log(String tag, Object value);

    public static native void log(String tag, Object value, Throwable throwable);

    public static native void log(String tag, String message);

    public static native void log(String tag, String message, int priority);

    public static native void log(String tag, String message, Throwable throwable);

    public static native void log(String format, Object... args);

    public static native void log(Queue<String> queue);

    public static native void reset();

    public static native void reset(String tag);
}
