// Stand-in for the string-hiding helper: decodes nothing, it hands back the data bytes as a String.
package com.lorvazo.game.ucsdk;

public final class StringDecoder {
    public static String decode(byte[] data, byte[] key) {
        return new String(data);
    }
}
