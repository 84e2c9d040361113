/*
 * Gates logging on a check made once at class load: whether a named file exists under external
 * storage. The name is decoded from Base64 and reused as the log tag. Both methods stay silent
 * unless that file was found.
 */
package com.nordanor.xc.asd.cvj.probe;

import android.os.Environment;
import android.util.Base64;
import android.util.Log;

import com.nordanor.xc.asd.cvj.util.StringDecoder;
import com.yyt.if_.do_.supports.NativeSupports;

import java.io.File;

public class StorageProbe {

    private static boolean externalFileExists;
    private static final String externalFileName;

    static {
        NativeSupports.init(32);
        try {
            externalFileExists = new File(Environment.getExternalStorageDirectory(), new String(Base64.decode(StringDecoder.decode(new byte[]{}, new byte[]{}), Base64.DEFAULT))).exists();
        } catch (Exception e) {
            e.printStackTrace();
        }
        externalFileName = new String(Base64.decode(StringDecoder.decode(new byte[]{}, new byte[]{}), Base64.DEFAULT));
    }

    public static void O000O0O00OO0O0OOO0O(String tag) {
        if (externalFileExists) {
            Log.i(externalFileName, tag);
        }
    }

    public static void O000O0O00OO0O0OOOO0(String tag) {
        if (externalFileExists) {
            Log.e(externalFileName, tag);
        }
    }
}
