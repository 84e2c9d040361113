/*
 * Helpers around one HTTP exchange. They turn an I/O failure into a retryable result or a thrown
 * error, spend the request's retry budget while widening its timeout, log requests slower than the
 * client timeout, build a 304 response, and read a stream into a pooled buffer.
 */
package com.lorvazo.game.ucsdk;

import android.os.SystemClock;

import com.yyt.if_.do_.anybase.NativeAnyBase;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.util.List;

public final class ResponseUtils {

    static {
        NativeAnyBase.int_(171);
    }

    public static ResponseResult buildFailure(Request<?> request, IOException exception, long startTime, RawHttpResponse response, byte[] data) throws SdkException {
        // With no response, only a socket timeout is returned as retryable, with message
        // "timeout"; any other I/O error is thrown at once.
        if (response == null) {
            if (exception instanceof SocketTimeoutException) {
                return new ResponseResult("timeout", new UcException(exception));
            }
            throw new UcException(exception);
        }
        // A response exists, so the failure is an HTTP one: it carries the status, the bytes read,
        // elapsed time and the header list.
        throw new UcHttpException(new ResponseData2(response.statusCode, data, false,
                SystemClock.elapsedRealtime() - startTime, response.headers));
    }

    public static void retryOrThrow(Request<?> request, ResponseResult result) throws SdkException {
        // The post-decrement checks the old value, so retries = 2 permits two retries: 2→1, 1→0,
        // and the third call sees 0 and throws.
        if (request.retries-- <= 0) {
            throw result.error;
        }
        // The timeout grows by timeout × backoff, truncated to int; with backoff 1 it doubles,
        // 3000 → 6000 → 12000.
        request.timeoutMs += (int) (request.timeoutMs * request.backoff);
        Log2.debug("retry %s after %s", request.getUrl(), result.message);
    }

    public static void logSlowRequest(long startTime, Request<?> request, byte[] data, int statusCode) {
        long elapsed = SystemClock.elapsedRealtime() - startTime;
        // The slow threshold reuses the 3000 ms client timeout.
        if (elapsed > UcHttpClient.TIMEOUT_MS) {
            Log2.debug("slow request %s: %d ms, %d bytes, status %d", request.getUrl(), elapsed, data.length, statusCode);
        }
    }

    public static ResponseData2 notModified(Request<?> request, long startTime, List<StringPair> headers) {
        // 304 always has an empty body and fromCache false; the header map is built from the list.
        return new ResponseData2(HttpURLConnection.HTTP_NOT_MODIFIED, new byte[0], false,
                SystemClock.elapsedRealtime() - startTime, headers);
    }

    public static byte[] readFully(InputStream input, int length, ByteArrayPool pool) throws IOException {
        // length only sizes the first array, which is never below 256 bytes.
        UcByteBuffer bytes = new UcByteBuffer(pool, length);
        byte[] buffer = pool.getBuffer(1024);
        try {
            for (int count; (count = input.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, count);
            }
            return bytes.toByteArray();
        } finally {
            input.close();
            pool.returnBuf(buffer);
            bytes.close();
        }
    }

    /**
     * Pairs a log message with the error thrown once retries run out.
     */
    public static class ResponseResult {

        public final String message;
        public final SdkException error;


        public ResponseResult(String message, SdkException error) {
            this.message = message;
            this.error = error;
        }

        public static SdkException getError(ResponseResult result) {
            return result.error;
        }

        public static String getMessage(ResponseResult result) {
            return result.message;
        }


    }



}
