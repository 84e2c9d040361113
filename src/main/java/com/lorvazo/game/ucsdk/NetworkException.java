package com.lorvazo.game.ucsdk;

/** A request that reached no server. */
public class NetworkException extends SdkException {
    public NetworkException() {
    }

    public NetworkException(Throwable cause) {
        super(cause);
    }
}
