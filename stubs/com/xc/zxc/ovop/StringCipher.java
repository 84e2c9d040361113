// Stand-in for the string-hiding helper: decodes nothing, it hands back the data bytes as a String.
package com.xc.zxc.ovop;

public final class StringCipher {
    public static String decode(byte[] data, byte[] key) {
        return new String(data);
    }
}
