// Stand-in for the packer runtime: the native bodies are Java now, so registering binds nothing.
package com.yyt.shell.loader.base.jni.bridge;

public final class NativeBase {
    public static void registerNatives(int index) {
    }
}
