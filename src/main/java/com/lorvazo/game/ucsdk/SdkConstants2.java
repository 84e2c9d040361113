/*
 * Builds string constants once at class load by passing byte arrays through StringDecoder.decode,
 * then Base64-decoding some of the results.
 */
package com.lorvazo.game.ucsdk;

import android.util.Base64;

public class SdkConstants2 {
    /**
     * Flag 0 selects Base64's default options, and bad input throws IllegalArgumentException
     * during class initialization.
     */
    public static final String BASE64_CONSTANT = new String(Base64.decode(StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
    public static String base64Value = new String(Base64.decode(StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
    public static String base64ExtraValue = new String(Base64.decode(StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
    /**
     * These three fields are set only in the static block below, and without Base64 decoding.
     */
    public static String plainValue;
    public static String emptyValue;
    public static String plainValueCopy;

    static {
        // plainValueCopy shares the same decoded string as plainValue
        String s = plainValue = StringDecoder.decode(new byte[]{}, new byte[]{});
        emptyValue = "";
        plainValueCopy = s;
    }
}
