package com.lorvazo.game.ucsdk;

import com.yyt.if_.do_.anybase.NativeAnyBase;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * The class is final and has only static members, so no instance is needed.
 */
public final class ResponseUtils {

    static {
        NativeAnyBase.int_(171);
    }

    public static native ResponseResult buildFailure(Request<?> request, IOException exception, long startTime, RawHttpResponse response, byte[] data) throws SdkException;

    public static native void dispatchResult(Request<?> request, ResponseResult result) throws SdkException;

    public static native void deliverBytes(long startTime, Request<?> request, byte[] data, int statusCode);

    public static native ResponseData2 parseResponse(Request<?> request, long startTime, List<StringPair> headers);

    public static native byte[] readFully(InputStream input, int length, ByteArrayPool pool) throws IOException;

    /**
     * Pairs a message with an error. Neither is checked, so either may be null.
     */
    public static class ResponseResult {

        public final String message;
        public final SdkException error;


        public ResponseResult(String message, SdkException error) {
            this.message = message;
            this.error = error;
        }

        /**
         * A null result throws NullPointerException.
         */
        public static SdkException getError(ResponseResult result) {
            return result.error;
        }

        public static String getMessage(ResponseResult result) {
            return result.message;
        }


    }



}
