/*
 * Models one HTTP response: status code, body, headers as both a map and a list of name/value
 * pairs, whether it came from cache, and elapsed time in milliseconds. Every constructor funnels
 * into the six-argument one. Whichever header form is missing is built from the other: listToMap
 * for the map, mapToList for the list.
 */
package com.lorvazo.game.ucsdk;

import com.yyt.if_.do_.anybase.NativeAnyBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ResponseData2  {

    static {
        NativeAnyBase.int_(358);
    }

    public ResponseData2(int statusCode, byte[] body, Map<String, String> headers, List<StringPair> extras,
                         boolean fromCache, long timeMillis) {
        this.statusCode = statusCode;
        this.body = body;
        this.headers = headers;
        // The list is wrapped read-only and a null list stays null; the headers map is stored
        // exactly as passed.
        this.extras = extras == null ? null : Collections.unmodifiableList(extras);
        this.fromCache = fromCache;
        this.timeMillis = timeMillis;
    }

    @Deprecated
    public ResponseData2(int statusCode, byte[] body, Map<String, String> headers, boolean fromCache) {
        this(statusCode, body, headers, fromCache, 0L);
    }

    @Deprecated
    public ResponseData2(int statusCode, byte[] body, Map<String, String> headers, boolean fromCache, long timeMillis) {
        this(statusCode, body, headers, mapToList(headers), fromCache, timeMillis);
    }

    public ResponseData2(int statusCode, byte[] body, boolean fromCache, long timeMillis, List<StringPair> extras) {
        // The header map is derived from the list, so a null list gives a null map as well.
        this(statusCode, body, listToMap(extras), extras, fromCache, timeMillis);
    }

    public ResponseData2(byte[] body) {
        // Defaults to status 200; the empty list yields an empty, non-null header map.
        this(200, body, false, 0L, Collections.emptyList());
    }

    @Deprecated
    public ResponseData2(byte[] body, Map<String, String> headers) {
        this(200, body, headers, false, 0L);
    }

    public static Map<String, String> listToMap(List<StringPair> extras) {
        if (extras == null) {
            return null;
        }
        // Keys compare case-insensitively, so duplicate names collapse: pairs ("ETag","a") then
        // ("etag","b") leave one entry with value "b", since the later put wins.
        Map<String, String> map = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (StringPair pair : extras) {
            map.put(pair.name, pair.value);
        }
        return map;
    }


    public final int statusCode;
    public final byte[] body;
    public final Map<String, String> headers;
    public final List<StringPair> extras;
    public final boolean fromCache;
    public final long timeMillis;
    public static List<StringPair> mapToList(Map<String, String> headers) {
        if (headers == null) {
            return null;
        }
        // Pair order follows the map's iteration order.
        List<StringPair> list = new ArrayList<>();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            list.add(new StringPair(header.getKey(), header.getValue()));
        }
        return list;
    }


}
