/*
 * Holds an HTTP response before its body is read: the status, the header pairs, the declared
 * content length (-1 when unknown) and the unread body stream, which may be null.
 */
package com.lorvazo.game.ucsdk;

import java.io.InputStream;
import java.util.List;

/** What the connection answered: status, headers and the body's stream. */
public final class RawHttpResponse {
    public final int statusCode;
    public final List<StringPair> headers;
    public final int contentLength;
    public final InputStream content;

    public RawHttpResponse(int statusCode, List<StringPair> headers, int contentLength, InputStream content) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.contentLength = contentLength;
        this.content = content;
    }
}
