package com.lorvazo.game.ucsdk;

/** Sends a request and answers with the response, or throws the error. */
public interface AdCallbacks {
    ResponseData2 performRequest(Request<?> request) throws SdkException;
}
