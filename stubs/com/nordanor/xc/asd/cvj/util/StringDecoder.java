// Stand-in for the string-hiding helper: decodes nothing, it hands back the data bytes as a String.
package com.nordanor.xc.asd.cvj.util;

public final class StringDecoder {
    public static String decode(byte[] data, byte[] key) {
        return new String(data);
    }
}
