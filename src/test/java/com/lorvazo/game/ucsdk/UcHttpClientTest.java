/*
 * Runs UcHttpClient against a local JDK HttpServer that echoes the request method, the X-Game
 * header and the body, and answers 404 for the path /missing. Each request is sent through the
 * shared client instance. The test then polls, running the main looper, until one of the handler
 * methods stores a result in heard. The tests cover GET and POST, a failing status, an unreachable
 * host, and a cached PUT that is answered after the server has stopped.
 */
package com.lorvazo.game.ucsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UcHttpClientTest {
    private HttpServer server;
    private String base;
    private Object heard;

    @Before
    public void start() throws IOException {
        // Port 0 lets the system pick a free port; the chosen port is read back into base.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // A missing header comes back as null, which is concatenated as the text "null", and
            // an empty body as an empty string.
            String answer = exchange.getRequestMethod() + " " + exchange.getRequestHeaders().getFirst("X-Game") + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            // The response length is the byte length of the UTF-8 echo, and the status depends on
            // the path alone.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/missing") ? 404 : 200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    /** Sends a request and waits on the main looper for what the handler hears. */
    private Object request(int method, String path, Map<String, String> headers, String body, boolean cache)
            throws InterruptedException {
        // heard is cleared first, because the loop below stops as soon as it is non-null.
        heard = null;
        UcHttpClient.getInstance(RuntimeEnvironment.getApplication()).request(method, base + path, headers, body, cache,
                new UcHttpClient.ResponseHandler() {
                    // The response text arrives through onError and failures through onSuccess;
                    // both are stored in heard, and the tests tell them apart by type.
                    @Override
                    public void onSuccess(SdkException error) {
                        heard = error;
                    }

                    @Override
                    public void onError(String response) {
                        heard = response;
                    }
                });
        // Polls at most 500 times, 10 ms apart, so about five seconds, running the main looper
        // each time for the handler's answer; null is returned if nothing arrives.
        for (int i = 0; i < 500 && heard == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return heard;
    }

    @Test
    public void aGetHandsTheBodyToTheHandler() throws Exception {
        // Method 0 is sent as GET, with no header and an empty body.
        assertEquals("GET null ", request(0, "/", null, null, false));
    }

    @Test
    public void aPostSendsItsHeadersAndBody() throws Exception {
        // Method 1 is sent as POST, carrying the given header and body.
        assertEquals("POST level2 score=3", request(1, "/", Map.of("X-Game", "level2"), "score=3", false));
    }

    @Test
    public void aFailingStatusAndAnUnreachableHostAreErrors() throws Exception {
        Object failed = request(0, "/missing", null, null, false);
        assertTrue(failed instanceof UcHttpException);
        // The 404 comes back as a UcHttpException that holds the status code.
        assertEquals(404, ((UcHttpException) failed).networkResponse.statusCode);
        server.stop(0);
        // With the server stopped, the failure arrives as a UcException.
        assertTrue(request(0, "/", null, null, false) instanceof UcException);
    }

    @Test
    public void aCachedRequestIsAnsweredFromTheCacheOnceTheServerIsGone() throws Exception {
        // Method 2 is sent as PUT; with the cache flag set, the answer is kept for later.
        assertEquals("PUT null once", request(2, "/cached", null, "once", true));
        server.stop(0);
        // The server is gone, so this echo can only come from the cache.
        assertEquals("PUT null once", request(2, "/cached", null, "once", true));
    }
}
