// Stand-in for the packer runtime: the native bodies are Java now, so registering binds nothing.
package com.yyt.if_.do_.supports;

public final class NativeSupports {
    public static void registerNatives(int index) {
    }

    public static void init(int index) {
    }
}
