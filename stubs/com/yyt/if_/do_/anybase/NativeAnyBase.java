// Stand-in for the packer runtime: the native bodies are Java now, so registering binds nothing.
package com.yyt.if_.do_.anybase;

public final class NativeAnyBase {
    public static void registerNatives(int index) {
    }

    public static void int_(int index) {
    }

    public static void initClass(int index) {
    }
}
