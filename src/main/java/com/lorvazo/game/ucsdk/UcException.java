/*
 * NetworkException for I/O failures that produced no response.
 */
package com.lorvazo.game.ucsdk;

public class UcException extends NetworkException {
    public UcException() {
    }

    public UcException(Throwable e) {
        super(e);
    }




}
