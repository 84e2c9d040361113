package com.lorvazo.game.ucsdk;

import com.yyt.if_.do_.anybase.NativeAnyBase;

import java.util.ArrayList;
import java.util.List;

public class LoggerImpl implements Logger {
    public static final int DEFAULT_DEPTH = 2;
    public final List<LogListener> listeners = new ArrayList();
    public final ThreadLocal<String> tags = new ThreadLocal<>();

    static {
        NativeAnyBase.registerNatives(195);
    }

    @Override // com.lorvazo.game.ucsdk.Logger
    public native void addListener(LogListener listener);

    @Override // com.lorvazo.game.ucsdk.Logger
    public native void assertion(String format, Object... args);

    @Override // com.lorvazo.game.ucsdk.Logger
    public native void clear();

    @Override // com.lorvazo.game.ucsdk.Logger
    public native void debug(String message);

    @Override // com.lorvazo.game.ucsdk.Logger
    public native void debug(String format, Object... args);

    @Override // com.lorvazo.game.ucsdk.Logger
    public native void error(String format, Object... args);

    @Override // com.lorvazo.game.ucsdk.Logger
    public native void info(String message);

    @Override // com.lorvazo.game.ucsdk.Logger
    public native void info(String format, Object... args);

    @Override // com.lorvazo.game.ucsdk.Logger
    public native void log(Object object);

    @Override // com.lorvazo.game.ucsdk.Logger
    public synchronized native void log(int priority, String tag, String message, Throwable throwable);

    @Override // com.lorvazo.game.ucsdk.Logger
    public native void log(String format, Object... args);

    @Override // com.lorvazo.game.ucsdk.Logger
    public native void log(Throwable throwable, String format, Object... args);

    @Override // com.lorvazo.game.ucsdk.Logger
    public native Logger tag(String tag);

    @Override // com.lorvazo.game.ucsdk.Logger
    public native void warn(String format, Object... args);

    public final native String format(String format, Object... args);

    public final synchronized native void log(int priority, Throwable throwable, String format, Object... args);

    public final native String tag();
}
