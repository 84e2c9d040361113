package com.lorvazo.game.ucsdk;

import java.util.Collections;
import java.util.Map;

/** One request of the queue: what to send, how long to wait and retry, and where its answer goes. */
public abstract class Request<T> {
    /**
     * method indexes this array, so 0 is GET and 6 is TRACE.
     */
    public static final String[] METHODS = {"GET", "POST", "PUT", "DELETE", "HEAD", "OPTIONS", "TRACE"};
    public final int method;
    private final String url;
    public final RequestResult.ErrorListener errorListener;
    public boolean shouldCache = true;
    public int timeoutMs = UcHttpClient.TIMEOUT_MS;
    public int retries = UcHttpClient.RETRY_COUNT;
    public float backoff = UcHttpClient.BACKOFF_FACTOR;

    public Request(int method, String url, RequestResult.ErrorListener errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    public String getUrl() {
        return url;
    }

    public byte[] getBody() {
        return null;
    }

    public Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }

    public String getCacheKey() {
        return METHODS[method] + ' ' + getUrl();
    }

    protected abstract T parse(ResponseData2 response);

    protected abstract void deliverResponse(T response);

    public void deliverError(SdkException error) {
        errorListener.onError(error);
    }
}
