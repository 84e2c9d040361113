/*
 * Runs requests. add first asks the async cache by cache key unless caching is off, and a hit is
 * parsed and delivered with no network call. A miss, or an uncached request, goes to a pool of
 * four threads, which calls the network synchronously, stores the body and headers under the key
 * when caching is on, and then delivers. Both results and errors are posted to the main looper, so
 * listeners run on the main thread while parse runs on whichever thread produced the response.
 */
package com.lorvazo.game.ucsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The request queue: answers from the cache where it may, else sends off the main thread; delivers on the main thread. */
public class TaskDispatcher {
    public final AsyncCache cache;
    public final AdCallbacks network;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public TaskDispatcher(AsyncCache cache, AdCallbacks network) {
        this.cache = cache;
        this.network = network;
        cache.initialize(() -> { });
    }

    public void add(Request<?> request) {
        if (!request.shouldCache) {
            executor.execute(() -> perform(request));
            return;
        }
        cache.get(request.getCacheKey(), entry -> {
            if (entry == null) {
                executor.execute(() -> perform(request));
            } else {
                // A hit is reported as status 200 with the cached flag set and a time of zero.
                deliver(request, new ResponseData2(200, entry.data, true, 0L, entry.headers));
            }
        });
    }

    private void perform(Request<?> request) {
        try {
            ResponseData2 response = network.performRequest(request);
            if (request.shouldCache) {
                Cache.Entry entry = new Cache.Entry();
                entry.data = response.body;
                entry.headers = response.extras;
                cache.put(request.getCacheKey(), entry, () -> { });
            }
            deliver(request, response);
        } catch (SdkException e) {
            mainHandler.post(() -> request.deliverError(e));
        }
    }

    private <T> void deliver(Request<T> request, ResponseData2 response) {
        T result = request.parse(response);
        mainHandler.post(() -> request.deliverResponse(result));
    }
}
