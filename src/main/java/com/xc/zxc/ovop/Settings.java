/*
 * Holds a shared empty String array constant.
 */
package com.xc.zxc.ovop;

public final class Settings {
    public static final String[] emptyArray = new String[0];
}
