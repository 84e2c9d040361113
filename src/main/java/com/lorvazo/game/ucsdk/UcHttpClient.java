/*
 * Sends string HTTP requests through a TaskDispatcher. The dispatcher is built over an in-memory
 * cache (UcSessionManager wrapped in UcRequestHandler) and UcDispatcher's shared instance. request
 * packs method, URL, body and headers into a RequestWrapper whose two adapters forward results to
 * the caller's ResponseHandler, then queues it. appContext is static and is overwritten by each
 * constructor call.
 */
package com.lorvazo.game.ucsdk;

import android.content.Context;

import com.lorvazo.game.ucsdk.RequestResult.ErrorListener;
import com.lorvazo.game.ucsdk.RequestResult.SuccessListener;
import com.yyt.if_.do_.anybase.NativeAnyBase;

import java.util.Map;

public class UcHttpClient {

    static {
        NativeAnyBase.int_(267);
    }

    public static Context appContext;
    /**
     * Also the slow-request logging threshold in ResponseUtils.
     */
    public static final int TIMEOUT_MS = 3000;
    public static final int RETRY_COUNT = 2;
    public static final float BACKOFF_FACTOR = 1f;

    /** The caller's handler: as the types show, onSuccess hears the request's error and onError the response body. */
    public interface ResponseHandler {
        void onSuccess(SdkException error);
        void onError(String response);
    }

    public static UcHttpClient instance;
    public TaskDispatcher dispatcher;
    
    /**
     * appContext is assigned before getDispatcher runs, so it is already set during that call.
     */
    public UcHttpClient(Context context) {
        appContext = context;
        dispatcher = getDispatcher();
    }

    /** 线程安全：获取 UcHttpClient 实例 */
    public static synchronized UcHttpClient getInstance(Context context) {
        // Only the first call's context is used; later arguments are ignored.
        if (instance == null) {
            // Stores the application context rather than the caller's context.
            instance = new UcHttpClient(context.getApplicationContext());
        }
        return instance;
    }

    public final TaskDispatcher getDispatcher() {
        UcRequestHandler cache = new UcRequestHandler();
        // The handler's cache is the map-backed session store, so cached entries last only as long
        // as the process.
        cache.cache = new UcSessionManager();
        return new TaskDispatcher(cache, UcDispatcher.getInstance());
    }

    public void request(int method, String url, Map<String, String> headers, String body, boolean cache, UcHttpClient.ResponseHandler handler) {
        RequestWrapper request = new RequestWrapper(this, method, url, new StringCallbackAdapter(this, handler),
                new ResponseCallbackAdapter(this, handler), body, headers, cache);
        // The cache flag is kept both as the wrapper's field and as shouldCache on the request.
        request.shouldCache = cache;
        execute(request);
    }

    public final void execute(Request request) {
        dispatcher.add(request);
    }

    public static class ResponseCallbackAdapter implements ErrorListener {
        public final UcHttpClient.ResponseHandler handler;
        public final UcHttpClient client;

        static {
            NativeAnyBase.int_(223);
        }

        public ResponseCallbackAdapter(UcHttpClient client, UcHttpClient.ResponseHandler handler) {
            this.client = client;
            this.handler = handler;
        }

        @Override
        public void onError(SdkException error) {
            handler.onSuccess(error);
        }
    }

    public static class StringCallbackAdapter implements SuccessListener<String> {
        public final UcHttpClient.ResponseHandler handler;
        public final UcHttpClient client;

        static {
            NativeAnyBase.int_(247);
        }

        public StringCallbackAdapter(UcHttpClient client, UcHttpClient.ResponseHandler handler) {
            this.client = client;
            this.handler = handler;
        }

        @Override
        public void onResponse(String response) {
            handler.onError(response);
        }
    }

    public static class RequestWrapper extends StringRequest {
        public final String body;
        public final Map headers;
        public final boolean cache;
        public final UcHttpClient client;

        static {
            NativeAnyBase.int_(87);
        }

        public RequestWrapper(UcHttpClient client, int method, String url, SuccessListener listener, ErrorListener errorListener, String body, Map headers, boolean cache) {
            super(method, url, listener, errorListener);
            this.client = client;
            this.body = body;
            this.headers = headers;
            this.cache = cache;
        }

        @Override
        public byte[] getBody() {
            // The body is sent as UTF-8 bytes; a null body sends none.
            return body == null ? null : body.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        }

        @Override
        public String getUrl() {
            return super.getUrl();
        }

        @Override
        public Map<String, String> getHeaders() {
            // Null headers fall back to the superclass headers.
            return headers == null ? super.getHeaders() : headers;
        }
    }
}
