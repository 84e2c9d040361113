/*
 * A request whose parse decodes the whole body as UTF-8 text and whose deliverResponse hands that
 * text to the success listener. Errors still reach the error listener held by the base class.
 */
package com.lorvazo.game.ucsdk;

import java.nio.charset.StandardCharsets;

/** A request whose answer is the body as a String. */
public class StringRequest extends Request<String> {
    private final RequestResult.SuccessListener<String> listener;

    public StringRequest(int method, String url, RequestResult.SuccessListener<String> listener,
            RequestResult.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    @Override
    protected String parse(ResponseData2 response) {
        return new String(response.body, StandardCharsets.UTF_8);
    }

    @Override
    protected void deliverResponse(String response) {
        listener.onResponse(response);
    }
}
