/*
 * SdkException for HTTP failures, carrying the response data, or a cause.
 */
package com.lorvazo.game.ucsdk;

public class UcHttpException extends SdkException {

    public UcHttpException() {
        super();
    }


    public UcHttpException(ResponseData2 networkResponse) {
        super(networkResponse);
    }



    public UcHttpException(Throwable cause) {
        super(cause);
    }
}
