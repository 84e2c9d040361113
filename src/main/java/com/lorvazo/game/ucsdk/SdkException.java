package com.lorvazo.game.ucsdk;

/** A failed request, with the response when there was one. */
public class SdkException extends Exception {
    public final ResponseData2 networkResponse;

    public SdkException() {
        networkResponse = null;
    }

    public SdkException(ResponseData2 response) {
        networkResponse = response;
    }

    public SdkException(Throwable cause) {
        super(cause);
        networkResponse = null;
    }
}
