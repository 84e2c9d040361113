package com.lorvazo.game.ucsdk;

/** The listeners of a request: ErrorListener.onSuccess carries the error, SuccessListener.onError the answer. */
public interface RequestResult {
    interface ErrorListener {
        void onSuccess(SdkException error);
    }

    interface SuccessListener<T> {
        void onError(T response);
    }
}
