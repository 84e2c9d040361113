package com.lorvazo.game.ucsdk;

/** The listeners of a request: one hears its error, the other its answer. */
public interface RequestResult {
    interface ErrorListener {
        void onError(SdkException error);
    }

    interface SuccessListener<T> {
        void onResponse(T response);
    }
}
