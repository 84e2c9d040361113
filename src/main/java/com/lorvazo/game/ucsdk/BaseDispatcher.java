/*
 * Sends one HTTP request synchronously over HttpURLConnection and turns the outcome into a
 * ResponseData2 or an SdkException. performRequest loops: open sends the request and gathers the
 * status, headers and body stream, then the body is read into a buffer from the shared pool. A 304
 * is answered through ResponseUtils.notModified and a 2xx becomes the response. Any other status,
 * or an I/O failure, goes to ResponseUtils.retryOrThrow, which either returns so the loop tries
 * again or throws.
 */
package com.lorvazo.game.ucsdk;

import android.os.SystemClock;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Sends requests over HttpURLConnection, retrying as the request's timeout and retries allow. */
public class BaseDispatcher implements AdCallbacks {
    /**
     * Every request this dispatcher reads shares this pool, which keeps up to 4096 bytes of
     * buffers in total for reuse.
     */
    public final ByteArrayPool pool = new ByteArrayPool(4096);

    @Override
    public ResponseData2 performRequest(Request<?> request) throws SdkException {
        // The start time is taken once, before the loop, so elapsed times and slow-request logging
        // count every attempt, not just the last one.
        long start = SystemClock.elapsedRealtime();
        while (true) {
            RawHttpResponse response = null;
            byte[] data = null;
            try {
                response = open(request);
                // This check comes before the body is read, since a 304 carries no new content.
                if (response.statusCode == HttpURLConnection.HTTP_NOT_MODIFIED) {
                    return ResponseUtils.notModified(request, start, response.headers);
                }
                data = response.content == null ? new byte[0]
                        : ResponseUtils.readFully(response.content, response.contentLength, pool);
                ResponseUtils.logSlowRequest(start, request, data, response.statusCode);
                // A non-2xx status becomes an IOException only after the body is read, so the
                // failure built in the catch block still carries both the status and the data. For
                // example, a 404 keeps its error page.
                if (response.statusCode < 200 || response.statusCode > 299) {
                    throw new IOException("status " + response.statusCode);
                }
                return new ResponseData2(response.statusCode, data, false, SystemClock.elapsedRealtime() - start,
                        response.headers);
            } catch (IOException e) {
                // response and data hold whatever was reached before the failure. Both stay null
                // if open itself threw.
                ResponseUtils.retryOrThrow(request, ResponseUtils.buildFailure(request, e, start, response, data));
            }
        }
    }

    private RawHttpResponse open(Request<?> request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
        connection.setConnectTimeout(request.timeoutMs);
        connection.setReadTimeout(request.timeoutMs);
        connection.setUseCaches(false);
        // method indexes Request.METHODS, so it must lie between 0 and 6.
        connection.setRequestMethod(Request.METHODS[request.method]);
        for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        byte[] body = request.getBody();
        if (body != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
        }
        // getResponseCode sends the request and blocks until the status line arrives or the
        // timeout passes.
        int status = connection.getResponseCode();
        List<StringPair> headers = new ArrayList<>();
        for (Map.Entry<String, List<String>> field : connection.getHeaderFields().entrySet()) {
            // HttpURLConnection lists the status line under a null key, and skipping it keeps only
            // named headers. A header that appears more than once is joined into one
            // comma-separated value.
            if (field.getKey() != null) {
                headers.add(new StringPair(field.getKey(), String.join(",", field.getValue())));
            }
        }
        // A status of 400 or higher carries its body on the error stream, and getInputStream would
        // throw for it. When that stream is null, the caller reads an empty body.
        InputStream content = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
        return new RawHttpResponse(status, headers, connection.getContentLength(), content);
    }
}
